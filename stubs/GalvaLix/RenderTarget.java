// Stand-in for the game's model manager: the missing model (no model file is baked here, so every model location
// gives it), the block atlas, and the block model shapes over them, whose states are mapped anew on a resource reload.
package GalvaLix;

import gui.GalvaLix.SpriteMap;

public class RenderTarget implements Renderable2 {
    private final SpriteMap sprites;
    private final ItemSource missing;
    private final IdentityRegistry shapes;

    public RenderTarget(SpriteMap sprites, ItemSource missing) {
        this.sprites = sprites;
        this.missing = missing;
        this.shapes = new IdentityRegistry(this);
    }

    public ItemSource getDefault() {
        return missing;
    }

    public SpriteMap getSprites() {
        return sprites;
    }

    public ItemSource createItemSource(ParsedResourceLocation location) {
        return missing;
    }

    public IdentityRegistry getShapes() {
        return shapes;
    }

    @Override
    public void onReload(ResourceLoader2 resourceManager) {
        shapes.reset();
    }
}
