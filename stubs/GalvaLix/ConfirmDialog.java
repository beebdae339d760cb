// Stand-in for the game's yes/no screen (GuiYesNo): a title, a message, and two buttons that answer the caller.
package GalvaLix;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.List;

public class ConfirmDialog extends BaseScreen2 {
    protected final StateListener parent;
    protected final String title;
    protected final String text;
    protected String tooltip;
    protected String iconText;
    protected final int order;
    protected final List<Button> entries = buttonList;
    private int delay;

    public ConfirmDialog(StateListener parent, String title, String text, int id) {
        this(parent, title, text, TextUtil.translate(""), TextUtil.translate(""), id);
    }

    public ConfirmDialog(StateListener parent, String title, String text, String yes, String no, int id) {
        this.parent = parent;
        this.title = title;
        this.text = text;
        this.tooltip = yes;
        this.iconText = no;
        this.order = id;
    }

    @Override
    public void initGui() {
        buttonList.add(new Button(0, width / 2 - 155, height / 6 + 96, 150, 20, tooltip));
        buttonList.add(new Button(1, width / 2 + 5, height / 6 + 96, 150, 20, iconText));
        for (Button button : buttonList) {
            button.enabled = delay <= 0;
        }
    }

    @Override
    protected void actionPerformed(Button button) {
        selectEntry(button);
    }

    protected void selectEntry(Button button) {
        parent.open(button.id == 0, order);
    }

    // Puts the text on the system clipboard.
    protected void setIconText(String text) {
        try {
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
        } catch (Exception e) {
            Utils.warn(e.toString());
        }
    }

    // Keeps the buttons disabled for the given number of ticks.
    public void reset(int ticks) {
        delay = ticks;
        for (Button button : buttonList) {
            button.enabled = false;
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        if (--delay == 0) {
            for (Button button : buttonList) {
                button.enabled = true;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, title, width / 2, 70, 0xFFFFFF);
        drawCenteredString(fontRenderer, text, width / 2, 90, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
