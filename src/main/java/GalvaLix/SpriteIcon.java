/*
 * Icon that picks one of two 16 by 16 cells in the ICONS texture by the sign of iconIndex. A
 * negative index draws the cell at x 144, and zero or above draws the cell at x 160. createNode
 * chooses its text the same way. The selected flag is fixed when the object is built.
 */
package GalvaLix;

class SpriteIcon implements IconRenderable {
    private final int iconIndex;
    private final boolean selected;

    public SpriteIcon(int iconIndex, boolean selected) {
        super();
        this.iconIndex = iconIndex;
        this.selected = selected;
    }

    @Override
    public void accept(Canvas2 canvas) {
        // Passes the raw index on, so Canvas2 decides how it is drawn, unlike render, which looks
        // only at its sign.
        Canvas2.drawIcon(canvas, iconIndex);
    }

    @Override
    public Node createNode() {
        return iconIndex < 0
                ? new TextNode(StringDecryptor.decrypt("", -537506419))
                : new TextNode(StringDecryptor.decrypt("", -834700066));
    }

    @Override
    public void render(float sx, int sy) {
        // The texture is bound first so the region calls below sample from ICONS; sx and sy go
        // unused and the cell is drawn at 0,0.
        GameClient2.getInstance().getTextureManager().bindTexture(Textures.ICONS);
        if (iconIndex < 0) {
            Drawer.drawAtlasRegion(0, 0, 144f, 0f, 16, 16, 256f, 256f);
        } else {
            Drawer.drawAtlasRegion(0, 0, 160f, 0f, 16, 16, 256f, 256f);
        }
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
