// Stand-in for the game's list of entry rows (GuiListExtended): each row is a HudElement that draws itself and takes clicks.
// The lists name the row lookup and count several ways; each name hands on to the next.
package GalvaLix;

public class ButtonGroupBase extends AbstractHeadModel {
    private int pressed = -1;

    public ButtonGroupBase(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        super(mc, width, height, top, bottom, slotHeight);
    }

    public HudElement getElement(int index) {
        return getEntry(index);
    }

    public HudElement getEntry(int index) {
        return getPair(index);
    }

    /**
     * Always null, and the count always 0, so this stub has no rows; in the game each list
     * supplies its own.
     */
    public ButtonPair getPair(int index) {
        return null;
    }

    @Override
    protected int getSize() {
        return getElementCount();
    }

    protected int getElementCount() {
        return getPairCount();
    }

    protected int getPairCount() {
        return 0;
    }

    @Override
    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        getElement(index).render(index, x, y, getListWidth(), height, mouseX, mouseY, getSlotIndexFromScreenCoords(mouseX, mouseY) == index);
    }

    @Override
    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        int index = getSlotIndexFromScreenCoords(mouseX, mouseY);
        if (index < 0) {
            return false;
        }
        int x = left + width / 2 - getListWidth() / 2 + 2;
        int y = top + 4 - (int) amountScrolled + headerHeight + index * slotHeight;
        if (getElement(index).mouseClicked(index, mouseX, mouseY, button, mouseX - x, mouseY - y)) {
            pressed = index;
            return true;
        }
        return false;
    }

    public boolean mouseReleased(int mouseX, int mouseY, int button) {
        if (pressed >= 0 && pressed < getSize()) {
            int x = left + width / 2 - getListWidth() / 2 + 2;
            int y = top + 4 - (int) amountScrolled + headerHeight + pressed * slotHeight;
            getElement(pressed).mouseReleased(pressed, mouseX, mouseY, button, mouseX - x, mouseY - y);
        }
        pressed = -1;
        return false;
    }
}
