// Stand-in for the game's simple model builder as the block dispatcher uses it: a model's quads drawn with another
// sprite (the breaking animation's).
package GalvaLix.model;

import GalvaLix.*;
import base.client.core.GalvaLix.CallSiteResult;

import java.util.ArrayList;
import java.util.List;

public class NodeBuilder {
    private final List general = new ArrayList();
    private final List faces = new ArrayList();
    private final ItemSource model;
    private final AnimatedSprite sprite;

    public NodeBuilder(ItemSource model, AnimatedSprite sprite) {
        this.model = model;
        this.sprite = sprite;
        for (Facing face : Facing.values()) {
            List quads = new ArrayList();
            for (Object quad : model.getItems(face)) {
                quads.add(new UvSprite((CallSiteResult) quad, sprite));
            }
            faces.add(quads);
        }
        for (Object quad : model.getItems()) {
            general.add(new UvSprite((CallSiteResult) quad, sprite));
        }
    }

    public ItemSource build() {
        return new BasicItemSource(general, faces, model.canExtract(), model.canInsert(), sprite, model.getBounds());
    }
}
