/*
 * Renders one row of a key-binding list: the binding's label, a wide button showing its current
 * key and a narrow button that restores its default key. drawButton places both buttons relative
 * to the row origin on every draw, and mousePressed hit-tests them at those positions. Clicking
 * the wide button stores this binding as the screen controls' selectedBinding, which drawButton
 * reads back to mark the row as being edited.
 */
package client.ui.controls.GalvaLix;

import GalvaLix.*;

public class ButtonWidget implements HudElement
{
    private final KeyBinding target;
    private final String label;
    private final Button wideButton;
    private final Button narrowButton;
    final GuiScreen screen;
    
    ButtonWidget(final GuiScreen screen, final KeyBinding target) {
        this.screen = screen;
        this.target = target;
        this.label = TextUtil.assign(target.getLabel());
        // Both buttons start at the origin; drawButton sets their real coordinates before each
        // draw.
        this.wideButton = new Button(0, 0, 0, 75, 20, TextUtil.assign(target.getLabel()));
        this.narrowButton = new Button(0, 0, 0, 50, 20, TextUtil.assign(StringDecryptor.decrypt("", 1905938885)));
    }
    
    @Override
    public void drawButton(final int slotIndex, final int x, final int y, final int width, final int height, final int mouseX, final int mouseY, final boolean hovered) {
        final boolean editing = GuiScreen.getControls(screen).selectedBinding == this.target;
        GuiScreen.getMinecraft(screen).fontRenderer.drawString(this.label, x + 90 - GuiScreen.getMaxLabelWidth(screen), y + height / 2 - GuiScreen.getMinecraft(screen).fontRenderer.FONT_HEIGHT / 2, 16777215);
        // The narrow button sits at x + 190, to the right of the wide button, which spans x + 105
        // to x + 180.
        this.narrowButton.x = x + 190;
        this.narrowButton.y = y;
        // Only clickable while the key differs from its default
        this.narrowButton.enabled = (this.target.getKeyCode() != this.target.getDefaultKeyCode());
        this.narrowButton.draw(GuiScreen.getMinecraft(screen), mouseX, mouseY);
        this.wideButton.x = x + 105;
        this.wideButton.y = y;
        this.wideButton.displayString = KeyNames.getDisplayString(this.target.getKeyCode());
        // Look for another binding that uses the same key
        boolean conflicting = false;
        // Key code 0 is skipped, so a binding with code 0 never shows a conflict even when others
        // share that code.
        if (this.target.getKeyCode() != 0) {
            for (final KeyBinding other : GuiScreen.getMinecraft(screen).settings.keyBindings) {
                if (other != this.target && other.getKeyCode() == this.target.getKeyCode()) {
                    conflicting = true;
                    break;
                }
            }
        }
        // The editing marker takes precedence, so a row being edited never shows the conflict
        // prefix.
        if (editing) {
            this.wideButton.displayString = ChatBadges.prefix + StringDecryptor.decrypt("", 244154984) + ChatBadges.suffix + this.wideButton.displayString + ChatBadges.prefix + StringDecryptor.decrypt("", -913402592);
        }
        else if (conflicting) {
            this.wideButton.displayString = ChatBadges.alert + this.wideButton.displayString;
        }
        this.wideButton.draw(GuiScreen.getMinecraft(screen), mouseX, mouseY);
    }
    
    @Override
    public boolean mousePressed(final int slotIndex, final int mouseX, final int mouseY, final int mouseEvent, final int relativeX, final int relativeY) {
        // This clears the binding's default state only through the narrow button; the wide button
        // only selects the binding.
        if (this.wideButton.isHovered(GuiScreen.getMinecraft(screen), mouseX, mouseY)) {
            GuiScreen.getControls(screen).selectedBinding = this.target;
            return true;
        }
        if (this.narrowButton.isHovered(GuiScreen.getMinecraft(screen), mouseX, mouseY)) {
            GuiScreen.getMinecraft(screen).settings.setKeyBinding(this.target, this.target.getDefaultKeyCode());
            // The reset call runs right after the new key code is applied.
            KeyBinding.reset();
            return true;
        }
        return false;
    }
    
    @Override
    public void mouseDragged(final int slotIndex, final int mouseX, final int mouseY, final int mouseEvent, final int relativeX, final int relativeY) {
        // Any position set here lasts only until the next drawButton call, which moves both
        // buttons back into the row.
        this.wideButton.setPosition(mouseX, mouseY);
        this.narrowButton.setPosition(mouseX, mouseY);
    }
    
    @Override
    public void mouseMoved(final int mouseX, final int mouseY, final int keyCode) {
    }
}
