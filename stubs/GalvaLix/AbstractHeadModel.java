// Stand-in for the game's list of slots (GuiSlot): rows of one height between a top and a bottom, drawn by the
// subclass, one picked by a click.
package GalvaLix;

public abstract class AbstractHeadModel extends Drawer {
    protected final BallastKeeper mc;
    protected int width, height, top, bottom, slotHeight;
    private boolean showSelectionBox = true;

    public AbstractHeadModel(BallastKeeper mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getServerCount();

    // A slot clicked.
    protected abstract void isCurrentServer(int index, boolean doubleClick, int mouseX, int mouseY);

    // Whether a slot is the chosen one.
    protected abstract boolean isCurrentServer(int index);

    // Draws behind the slots.
    protected abstract void onInit();

    protected abstract void drawEntry(int index, int x, int y, int height, int mouseX, int mouseY);

    // Where the scroll bar stands.
    protected int computeCenterX() {
        return width / 2 + 124;
    }

    public void setEnabled(boolean showSelectionBox) {
        this.showSelectionBox = showSelectionBox;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        onInit();
        int left = width / 2 - 110;
        for (int i = 0; i < getServerCount(); i++) {
            int y = top + 4 + i * slotHeight;
            if (y + slotHeight - 4 > bottom) {
                break;
            }
            if (showSelectionBox && isCurrentServer(i)) {
                drawRect(left - 2, y - 2, left + 222, y + slotHeight - 2, 0xFF808080);
            }
            drawEntry(i, left, y, slotHeight - 4, mouseX, mouseY);
        }
    }

    public void mouseClicked(int mouseX, int mouseY) {
        int index = (mouseY - top - 4) / slotHeight;
        if (mouseY >= top + 4 && mouseY < bottom && mouseX >= width / 2 - 110 && mouseX < width / 2 + 110 && index < getServerCount()) {
            isCurrentServer(index, false, mouseX, mouseY);
        }
    }
}
