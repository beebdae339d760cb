/*
 * Draws an extra layer on a GoalMob model, only when the mob's flag is set. It binds a fixed
 * texture through the wrapped Renderable, then draws a box scaled by 0.5 using that texture and
 * the mob's pose arguments.
 */
package GalvaLix;

public class OverlayRenderer2
implements ModelLayer {
    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("", -680660436));
    private final Renderable renderable;
    private final ScaledBox box = new ScaledBox(0.5f);

    public OverlayRenderer2(Renderable renderable) {
        this.renderable = renderable;
    }

    public void render(GoalMob goalMob, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        if (goalMob.hasFlag()) {
            this.renderable.bind(TEXTURE);
            // The texture must be bound before the box reads it from the renderable.
            this.box.render(this.renderable.getTexture());
            this.box.render(goalMob, f, f2, f4, f5, f6, f7);
        }
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void render(Entity entity, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        // The generic entry casts to GoalMob, so any other entity type throws ClassCastException.
        this.render((GoalMob)entity, f, f2, f3, f4, f5, f6, f7);
    }
}
