/*
 * Draws ScaredMobEntity instances through the RoomPiece base, using getVariant() to pick one of
 * two textures and, for variant 1, a 1.2 scale. The generic overrides cast their argument to
 * ScaredMobEntity and pass it to the typed overloads.
 */
package GalvaLix;

import GalvaLix.model.Texture;

public class OverlayRenderer3
extends RoomPiece {
    private static final ResourceLocation GoalSelector;
    private static final ResourceLocation ChatHandler;

    /**
     * The base gets a new Texture and 0.5f, and then a ForwardingRenderer and a FrameListener,
     * each built around this renderer, are added through random(...).
     */
    public OverlayRenderer3(EntityRenderManager logger) {
        super(logger, new Texture(), 0.5f);
        this.random(new ForwardingRenderer(this));
        this.random(new FrameListener(this, this));
    }

    // Variant 1 is drawn slightly larger
    protected void random(ScaredMobEntity entity, float n) {
        if (entity.getVariant() == 1) {
            GlStateHelper.random(1.2f, 1.2f, 1.2f);
        }
    }

    @Override
    protected ResourceLocation getTexture(AbstractEntityModel animal) {
        // The cast is unchecked, so any other entity type throws ClassCastException.
        return this.random((ScaredMobEntity)animal);
    }

    protected ResourceLocation random(ScaredMobEntity entity) {
        // Only variant 1 gets ChatHandler; every other value, 0 included, gets GoalSelector.
        return entity.getVariant() == 1 ? ChatHandler : GoalSelector;
    }

    @Override
    public void setup() {
        GlStateHelper.Minecraft(0.09375f, 0.1875f, 0.0f);
    }

    @Override
    protected void random(Entity2 entity, float n) {
        // Same unchecked cast as getTexture.
        this.random((ScaredMobEntity)entity, n);
    }

    static {
        // Both textures are created once, when the class loads, and are shared by every instance.
        GoalSelector = new ResourceLocation(StringDecryptor.decrypt("", -327699507));
        ChatHandler = new ResourceLocation(StringDecryptor.decrypt("", -1050476822));
    }
}
