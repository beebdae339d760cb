// Stand-in for one of the game's mob renderers that only the render manager names: a zombie-like model drawn at a scale.
package GalvaLix;

public class ProjectileRenderer extends BaseRenderer {
    private final float scale;

    public ProjectileRenderer(EntityRenderManager renderManager, ArmSwingModel model, float shadowSize, float scale) {
        super(renderManager, model, shadowSize * scale);
        this.scale = scale;
    }

    @Override
    protected void renderScaled(Entity7 entity, float partialTicks) {
        GlStateManager.scale(scale, scale, scale);
    }
}
