// Stand-in for the game's list of the preset picker: one row per preset (icon and name); a picked row puts the preset's
// settings in the picker's text field.
package client.game.gui.GalvaLix;

import GalvaLix.AbstractHeadModel;
import GalvaLix.Minecraft;

public class ScrollBar extends AbstractHeadModel {
    private final ClickGuiScreen screen;
    public int key = -1;

    public ScrollBar(ClickGuiScreen screen) {
        super(Minecraft.getInstance(), screen.width, screen.height, 80, screen.height - 32, 38);
        this.screen = screen;
    }

    @Override
    protected int getSize() {
        return ClickGuiScreen.getLabels().size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
        key = index;
        screen.updateScrollButton();
        ClickGuiScreen.getInputField(screen).setText(((ChatLabel) ClickGuiScreen.getLabels().get(index)).settings.toString());
    }

    @Override
    protected boolean isSelected(int index) {
        return index == key;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        ChatLabel label = (ChatLabel) ClickGuiScreen.getLabels().get(index);
        mc.getTextureManager().bindTexture(label.icon);
        drawTexturedModalRect(x, y, 0, 0, 32, 32);
        mc.fontRenderer.drawString(label.name, x + 32 + 10, y + 14, 16777215);
    }
}
