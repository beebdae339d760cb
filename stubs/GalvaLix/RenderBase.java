// Stand-in for the game's spider renderer: a mob renderer whose death roll is half a turn; its texture and scale under
// the names the smaller spider's renderer overrides.
package GalvaLix;

public class RenderBase extends BaseRenderer {
    public RenderBase(EntityRenderManager renderManager) {
        super(renderManager, new BoxModelBase(6, 0.0F), 1.0F);
    }

    @Override
    protected float getTurnRate(Entity2 entity) {
        return 180.0F;
    }

    @Override
    protected ResourceLocation selectColor(Entity entity) {
        return entity instanceof CustomMobEntity ? getScaleFor((CustomMobEntity) entity) : null;
    }

    protected ResourceLocation getScaleFor(CustomMobEntity mob) {
        return null;
    }
}
