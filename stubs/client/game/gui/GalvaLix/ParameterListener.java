// Stand-in for the game's text field under the name the preset picker uses (see mod.client.core.GalvaLix.GuiTextField),
// whose key handling tells whether the field took the key, and which holds at most a set length.
package client.game.gui.GalvaLix;

import GalvaLix.FontRenderer3;
import mod.client.core.GalvaLix.GuiTextField;

public class ParameterListener {
    private final GuiTextField field;
    private int maxLength = 32;

    public ParameterListener(int id, FontRenderer3 font, int x, int y, int width, int height) {
        field = new GuiTextField(id, font, x, y, width, height);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getText() {
        return field.getText();
    }

    public void setText(String text) {
        field.setText(text.length() > maxLength ? text.substring(0, maxLength) : text);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        field.handleMouse(mouseX, mouseY, button);
    }

    public boolean keyTyped(char typedChar, int keyCode) {
        if (!field.isFocused()) {
            return false;
        }
        field.keyTyped(typedChar, keyCode);
        setText(field.getText());
        return true;
    }

    public void drawTextBox() {
        field.drawTextBox();
    }

    public void updateCursor() {
        field.tick();
    }
}
