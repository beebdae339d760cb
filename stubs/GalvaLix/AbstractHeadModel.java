// Stand-in for the game's scrolling slot list (GuiSlot): rows of one height between a top and a bottom edge.
// The lists name each hook several ways; each name hands on to the next, so a list may override any of them.
package GalvaLix;

public class AbstractHeadModel extends Drawer {
    public Minecraft mc;
    public int width, centerPos, height, top, bottom, left, right, slotHeight, headerHeight;
    public boolean centerVertically = true, scrollable = true, hasHeader;
    protected float amountScrolled;
    private int lastClicked = -1;
    private long lastClickTime;

    public AbstractHeadModel(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = centerPos = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
        this.right = width;
    }

    public void setEnabled(boolean showSelectionBox) {
        scrollable = showSelectionBox;
    }

    public void setLeft(int left) {
        this.left = left;
        this.right = left + width;
    }

    protected void setHeader(boolean hasHeader, int headerHeight) {
        this.hasHeader = hasHeader;
        this.headerHeight = hasHeader ? headerHeight : 0;
    }

    protected int getSize() {
        return getServerCount();
    }

    protected int getServerCount() {
        return 0;
    }

    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
        isCurrentServer(index, doubleClick, mouseX, mouseY);
    }

    protected void isCurrentServer(int index, boolean doubleClick, int mouseX, int mouseY) {
    }

    protected boolean isSelected(int index) {
        return isCurrentServer(index);
    }

    protected boolean isCurrentServer(int index) {
        return false;
    }

    protected void drawBackground() {
        refreshEntries();
    }

    protected void refreshEntries(boolean showSelectionBox) {
        setEnabled(showSelectionBox);
    }

    protected void refreshEntries() {
        reloadEntries();
    }

    protected void reloadEntries() {
        onInit();
    }

    protected void onInit() {
    }

    protected void drawSlot(int index, int x, int y, int height, int mouseX, int mouseY) {
        drawEntry(index, x, y, height, mouseX, mouseY);
    }

    protected void drawEntry(int index, int x, int y, int height, int mouseX, int mouseY) {
    }

    protected void drawHeader(int x, int y, BufferBuilderHandle buffer) {
    }

    protected int getContentHeight() {
        return getSize() * slotHeight + headerHeight;
    }

    protected int getScrollBarX() {
        return computeCenterX();
    }

    protected int computeCenterX() {
        return getScrollOffset();
    }

    protected int getScrollOffset() {
        return getListHeight();
    }

    protected int getListHeight() {
        return width / 2 + 124;
    }

    public int getListWidth() {
        return q_();
    }

    public int q_() {
        return 220;
    }

    // Polled mouse input: this game hands clicks to the screen instead (see mouseClicked).
    public void update() {
    }

    public int getSlotIndexFromScreenCoords(int mouseX, int mouseY) {
        int rowLeft = left + width / 2 - getListWidth() / 2;
        int relY = mouseY - top - headerHeight + (int) amountScrolled - 4;
        int index = relY < 0 ? -1 : relY / slotHeight;
        return mouseX >= rowLeft && mouseX <= rowLeft + getListWidth() && mouseY >= top && mouseY <= bottom && index >= 0 && index < getSize() ? index : -1;
    }

    public void mouseClicked(int mouseX, int mouseY) {
        mouseClicked(mouseX, mouseY, 0);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int button) {
        int index = getSlotIndexFromScreenCoords(mouseX, mouseY);
        if (index < 0) {
            return false;
        }
        boolean doubleClick = index == lastClicked && System.currentTimeMillis() - lastClickTime < 250L;
        lastClicked = index;
        lastClickTime = System.currentTimeMillis();
        elementClicked(index, doubleClick, mouseX, mouseY);
        return true;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        render(mouseX, mouseY, partialTicks);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        // Draws only the header and the rows in view. Unlike the game's, it draws no background,
        // shading or scroll bar, and amountScrolled is never clamped.
        drawBackground();
        int rowLeft = left + width / 2 - getListWidth() / 2 + 2;
        int y = top + 4 - (int) amountScrolled;
        if (hasHeader) {
            drawHeader(rowLeft, y, null);
        }
        for (int i = 0; i < getSize(); i++) {
            int rowTop = y + headerHeight + i * slotHeight;
            if (rowTop + slotHeight - 4 < top || rowTop > bottom) {
                continue;
            }
            if (scrollable && isSelected(i)) {
                drawRect(rowLeft - 2, rowTop - 2, rowLeft + getListWidth() - 2, rowTop + slotHeight - 2, 0x80FFFFFF);
            }
            drawSlot(i, rowLeft, rowTop, slotHeight - 4, mouseX, mouseY);
        }
    }
}
