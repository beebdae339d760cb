// Stand-in for the game's text field: one line of text typed while it has focus, drawn in a dark box.
package mod.client.core.GalvaLix;

import GalvaLix.Drawer;
import GalvaLix.FontRenderer3;

import org.lwjgl.input.Keyboard;

public class GuiTextField {

    private final FontRenderer3 font;
    private final int x, y, width, height;
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer3 font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void tick() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (!focused) {
            return;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
        }
    }

    public void handleMouse(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void drawTextBox() {
        Drawer.drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        Drawer.drawRect(x, y, x + width, y + height, 0xFF000000);
        font.drawString(text, x + 4, y + (height - 8) / 2.0F, 0xE0E0E0);
    }
}
