/*
 * Shows a localized title above a block of wrapped, centered text, with a single button below it;
 * the button (id 0) or key code 1 hands control back to the parent screen. init must run before
 * render, because it wraps the text and computes the block height that both the button layout and
 * the drawing depend on.
 */
package GalvaLix;

import GalvaLix.realms.BaseScreen;
import GalvaLix.realms.ScreenController;

import java.util.List;

public class InfoScreen extends BaseScreen {

    private String title;
    private Details details;
    private List lines;
    private final BaseScreen parent;

    private int textHeight;

    public InfoScreen(BaseScreen parent, String titleKey, Details details) {
        this.parent = parent;
        this.title = getLocalizedString(titleKey);
        this.details = details;
    }

    @Override
    public void init() {
        ScreenController.setKeyRepeat(false);
        buttonsClear();
        // Wraps at 50 pixels narrower than the screen, which leaves a 25-pixel margin on each side
        // once the lines are centered.
        lines = fontSplit(details.getText(), width() - 50);
        textHeight = lines.size() * fontLineHeight();
        // The button sits one line height below the bottom of the text block; for example, a
        // height of 240 and 4 lines of 9 pixels give y = 120 + 18 + 9 = 147.
        buttonsAdd(newButton(0, width() / 2 - 100, height() / 2 + textHeight / 2 + fontLineHeight(), getLocalizedString(StringDecoder.decrypt("", 1037289219))));
    }

    @Override
    public void keyPressed(char typedChar, int keyCode) {
        if (keyCode == 1) {
            ScreenController.display(parent);
        }
    }

    @Override
    public void buttonClicked(Button button) {
        if (button.getId() == 0) {
            ScreenController.display(parent);
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        renderBackground();
        // The title sits two line heights above the first text line, which starts at the vertical
        // centre minus half the block height.
        drawCenteredString(title, width() / 2, height() / 2 - textHeight / 2 - fontLineHeight() * 2, 0xAAAAAA);
        int y = height() / 2 - textHeight / 2;
        if (lines != null) {
            for (String line : (List<String>) lines) {
                drawCenteredString(line, width() / 2, y, 0xFFFFFF);
                y += fontLineHeight();
            }
        }
        super.render(mouseX, mouseY, partialTicks);
    }
}
