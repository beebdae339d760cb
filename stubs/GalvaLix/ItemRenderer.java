// Stand-in for the game's item renderer for screens: an item stack's square (no item textures are loaded here), with
// its count beside it.
package GalvaLix;

public class ItemRenderer {

    public float zLevel;

    public void renderItemInGui(ItemStack stack, int x, int y) {
        Drawer.drawRect(x, y, x + 16, y + 16, 0x80FFFFFF);
    }

    public void renderItemOverlays(FontRenderer3 font, ItemStack stack, int x, int y) {
        // The game also draws a durability bar on damaged items; none is drawn here.
        if (stack != null && stack.amount != 1) {
            font.drawStringWithShadow(String.valueOf(stack.amount), x + 17 - font.getStringWidth(String.valueOf(stack.amount)), y + 9, -1);
        }
    }

    // The item models: no item model is loaded here, so every stack has the empty built-in model.
    private final ItemSource emptyModel = new DataProvider(Bounds.DEFAULT);

    public ItemRenderer getSources() {
        return this;
    }

    public ItemSource getSource(ItemStack stack) {
        return emptyModel;
    }

    public void draw(ItemStack stack, ItemSource model) {
    }

    // A stack held by an entity, in the view's transform.
    public void renderItem(Entity2 entity, ItemStack stack, client.core.base.GalvaLix.RenderBuffer view) {
        ItemSource model = getSource(stack);
        model.getHolder().applyPass(view);
        draw(stack, model);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        renderItemInGui(stack, x, y);
    }
}
