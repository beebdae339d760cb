// Stand-in for the game's model manager: the baked model of each model location, the missing model, the block atlas,
// and the block model shapes over them.
package GalvaLix;

import gui.GalvaLix.SpriteMap;

import java.util.Map;

public class RenderTarget {
    private final Map models = new java.util.HashMap();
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
        ItemSource model = (ItemSource) models.get(location);
        return model != null ? model : missing;
    }

    public IdentityRegistry getShapes() {
        return shapes;
    }
}
