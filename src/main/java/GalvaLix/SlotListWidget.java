/*
 * Draws the parent screen's hotbar model entries as a selectable, scrolling list in reverse order.
 * Each row shows an item icon on an 18x18 textured tile, a name, and a right-aligned count.
 * Clicking a row stores its index and asks the parent screen to refresh its buttons. The row count
 * and contents are read from the model on every call, so the list follows changes to the model
 * without any copying.
 */
package GalvaLix;

class SlotListWidget
        extends AbstractHeadModel {
    /**
     * Starts at -1 so no row is selected; it holds the display index, not the model index.
     */
    public int selectedIndex2 = -1;
    final HotbarScreen parentScreen;

    public SlotListWidget(final HotbarScreen screen) {
        super(screen.enabled, HotbarScreen.originX, HotbarScreen.originY, 43, HotbarScreen.originY - 60, 24);
        this.parentScreen = screen;
    }

    private void drawEntry(final int x, final int y, final ItemStack entry) {
        drawTiledBackground(x + 1, y + 1);
        // The push and pop pair keeps any matrix change from item rendering out of later drawing;
        // the tile is drawn even when there is no item.
        GlStateHelper.pushMatrix();
        if (entry != null && entry.getParent() != null) {
            ResourceHub.bind();
            this.parentScreen.itemRenderer.renderItem(entry, x + 2, y + 2);
            ResourceHub.unbind();
        }
        GlStateHelper.popMatrix();
    }

    private void drawTiledBackground(final int x, final int y) {
        drawTile(x, y, 0, 0);
    }

    // Draws an 18x18 tile, texture coordinates scaled for a 128x128 texture
    private void drawTile(final int x, final int y, final int u, final int v) {
        GlStateHelper.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        Minecraft.getInstance().getTextureManager()
                .bindTexture(ShapeRenderer.keyTwo);
        final float uScale = 0.0078125f;
        final float vScale = 0.0078125f;
        final int tileWidth = 18;
        final int tileHeight = 18;
        BufferBuilderHandle bufferHandle = BufferBuilderHandle.getInstance();
        BufferBuilder builder = bufferHandle.getBuilder();
        builder.begin(7, ColorCodes.finalList);

        // Vertices go bottom-left, bottom-right, top-right, top-left; for u = v = 0 the texture
        // spans 0 to 18 * 0.0078125 = 0.140625 on both axes.
        builder.pos(x + 0, y + 18, this.parentScreen.zLevel).tex((u + 0) * 0.0078125f,
                (v + 18) * 0.0078125f).endVertex();

        builder.pos(x + 18, y + 18, this.parentScreen.zLevel).tex((u + 18) * 0.0078125f,
                (v + 18) * 0.0078125f).endVertex();

        builder.pos(x + 18, y + 0, this.parentScreen.zLevel).tex((u + 18) * 0.0078125f,
                (v + 0) * 0.0078125f).endVertex();

        builder.pos(x + 0, y + 0, this.parentScreen.zLevel).tex((u + 0) * 0.0078125f,
                (v + 0) * 0.0078125f).endVertex();

        bufferHandle.finish();
    }

    @Override
    protected int getSize() {
        // This is read afresh each time, so rows added to or removed from the model change the
        // list length at once.
        return HotbarScreen.getHotbarModel(this.parentScreen)
                .getEntries()
                .size();
    }

    @Override
    protected void elementClicked(final int index, final boolean doubleClick, final int arg3, final int arg4) {
        this.selectedIndex2 = index;
        // The index is stored before the parent is notified, so updateButtonStates already sees
        // the new selection.
        this.parentScreen.updateButtonStates();
    }

    @Override
    protected boolean isSelected(final int index) {
        if (index == this.selectedIndex2) {
            return true;
        }
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(final int index, final int x, final int y, final int arg3, final int arg4,
                            final int arg5) {
        // Entries are shown in reverse order
        final EntryRow row = (EntryRow) HotbarScreen.getHotbarModel(this.parentScreen)
                .getEntries()
                .get(HotbarScreen.getHotbarModel(this.parentScreen)
                        .getEntries()
                        .size()
                        - index
                        - 1);
        // With 5 entries, display index 0 reads model entry 4 and index 4 reads entry 0, so the
        // last model entry is drawn first.
        final BlockState3 state = row.getItem();
        final Block block = state.getBlock();
        Item renderer = (Item) EntityRenderer.lookup(block);
        // No stack is built for the guard block or for a block with no lookup result; the text
        // then falls back to a fixed string.
        ItemStack entry = (block == ConstantHolder.guard || renderer == null) ? null
                : new ItemStack(renderer, 1, block.getMetaFromState(state));
        String text = (entry == null) ? StringDecryptor.decrypt("", -420245010) : renderer.describe(entry);
        // Blocks without their own renderer fall back to a substitute one
        if (renderer == null) {
            // Only two pairs of blocks get a substitute renderer; any other block without one is
            // drawn with an empty tile.
            if (block == ConstantHolder.firstIndexValue || block == ConstantHolder.firstLongValue) {
                renderer = Constants.defaultRenderer;
            } else if (block == ConstantHolder.secondIndexValue || block == ConstantHolder.secondLongValue) {
                renderer = Constants.fallbackRenderer;
            }
            if (renderer != null) {
                entry = new ItemStack(renderer, 1, block.getMetaFromState(state));
                text = block.getName();
            }
        }
        drawEntry(x, y, entry);
        this.parentScreen.fontRenderer.drawString(text, x + 18 + 5, y + 3, 16777215);
        String countText;
        // The count format depends on display position: the first row, the last row, or any other.
        // A one-entry list matches only the first branch.
        if (index == 0) {
            countText = TextUtil.format(StringDecryptor.decrypt("", 1727688851), row.getCount());
        } else if (index == HotbarScreen.getHotbarModel(this.parentScreen)
                .getEntries()
                .size() - 1) {
            countText = TextUtil.format(StringDecryptor.decrypt("", 173203434), row.getCount());
        } else {
            countText = TextUtil.format(StringDecryptor.decrypt("", -1110349053), row.getCount());
        }
        // Subtracting the text width right-aligns the count, so its right edge sits at x + 215.
        this.parentScreen.fontRenderer.drawString(countText,
                x + 2 + 213 - this.parentScreen.fontRenderer.getStringWidth(countText), y + 3, 16777215);
    }

    @Override
    protected int computeCenterX() {
        // The list is placed 70 pixels left of centerPos.
        return centerPos - 70;
    }
}
