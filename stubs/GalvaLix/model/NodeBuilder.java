// Stand-in for the game's simple model builder: a model's quads drawn with another sprite (the breaking animation's),
// or a JSON model's baked quads collected by face.
package GalvaLix.model;

import GalvaLix.*;
import base.client.core.GalvaLix.CallSiteResult;
import client.core.base.GalvaLix.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class NodeBuilder {
    private final List general = new ArrayList();
    private final List faces = new ArrayList();
    private final boolean ambientOcclusion;
    private final boolean gui3d;
    private final Bounds bounds;
    private AnimatedSprite sprite;

    public NodeBuilder(ItemSource model, AnimatedSprite sprite) {
        this(model.canExtract(), model.canInsert(), model.getBounds());
        this.sprite = sprite;
        for (Facing face : Facing.values()) {
            for (Object quad : model.getItems(face)) {
                addNode(face, new UvSprite((CallSiteResult) quad, sprite));
            }
        }
        for (Object quad : model.getItems()) {
            addNode(new UvSprite((CallSiteResult) quad, sprite));
        }
    }

    public NodeBuilder(ModuleConfig model) {
        this(model.isEnabled(), model.isLinked(), model.getState());
    }

    private NodeBuilder(boolean ambientOcclusion, boolean gui3d, Bounds bounds) {
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.bounds = bounds;
        for (Facing face : Facing.values()) {
            faces.add(new ArrayList());
        }
    }

    public NodeBuilder withSprite(AnimatedSprite sprite) {
        this.sprite = sprite;
        return this;
    }

    public NodeBuilder addNode(CallSiteResult quad) {
        general.add(quad);
        return this;
    }

    public NodeBuilder addNode(Facing face, CallSiteResult quad) {
        ((List) faces.get(face.ordinal())).add(quad);
        return this;
    }

    public ItemSource build() {
        // Builds even with no sprite set, whereas the game's builder throws for a missing particle
        // sprite.
        return new BasicItemSource(general, faces, ambientOcclusion, gui3d, sprite, bounds);
    }
}
