/*
 * Scrolling list that shows one row per entry of the parent KeybindListScreen, with each line
 * paired with its label; rows are never selected and clicks are ignored.
 */
package GalvaLix;

class ProfileList
extends AbstractHeadModel
{
    final KeybindListScreen parent;
    public ProfileList(KeybindListScreen parent) {
        super(parent.enabled, KeybindListScreen.scrollSpeed, KeybindListScreen.scale, 80, KeybindListScreen.scale - 40, parent.gui.lastMouseX + 1);
        this.parent = parent;
    }
    
    @Override
    protected int getSize() {
        // The row count follows getLines, so getLabels must hold at least as many entries or
        // drawSlot fails on the missing index.
        return KeybindListScreen.getLines(parent).size();
    }

    @Override
    protected void elementClicked(int slotId, boolean doubleClick, int x, int y) {
    }

    @Override
    protected boolean isSelected(int slotId) {
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int slotId, int x, int y, int headHeight, int mouseXIn, int mouseYIn) {
        parent.gui.drawString((String) KeybindListScreen.getLines(parent).get(slotId), 10.0f, y, 0xFFFFFF);
        // Labels form a second white column at x 230.
        parent.gui.drawString((String) KeybindListScreen.getLabels(parent).get(slotId), 230.0f, y, 0xFFFFFF);
    }

    @Override
    protected int computeCenterX() {
        return this.centerPos - 10;
    }
}
