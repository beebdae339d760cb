// Stand-in for the game's screen base as its online-realms screens see it (GalvaLix.BaseScreen is the root screen):
// size, font and buttons reached by method, and a click handed to buttonClicked.
package GalvaLix.realms;

import GalvaLix.BaseScreen2;
import GalvaLix.Button;
import GalvaLix.TextUtil;

import java.util.List;

public class BaseScreen extends BaseScreen2 {
    @Override
    protected void onEvent(Button button) {
        buttonClicked(button);
    }

    public void buttonClicked(Button button) {
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int fontLineHeight() {
        return fontRenderer.FONT_HEIGHT;
    }

    public List<String> fontSplit(String text, int width) {
        return fontRenderer.wrapText(text, width);
    }

    public static String getLocalizedString(String key) {
        return TextUtil.translate(key);
    }

    public void buttonsClear() {
        buttonList.clear();
    }

    public void buttonsAdd(Button button) {
        buttonList.add(button);
    }

    public Button newButton(int id, int x, int y, String text) {
        return new Button(id, x, y, text);
    }

    public void drawCenteredString(String text, int x, int y, int color) {
        drawCenteredString(fontRenderer, text, x, y, color);
    }
}
