package GalvaLix;

public class ScaledRenderer extends RenderBase {

    private static final ResourceLocation defaultScale = new ResourceLocation(StringDecoder.decrypt("",-1125259613));

    public ScaledRenderer(EntityRenderManager manager) {
        super(manager);
        shadowSize *= 0.7F;
    }

    protected void applyScale(ScaledMobEntity entity, float partialTicks) {
        GlStateHelper.scale(0.7F, 0.7F, 0.7F);
    }

    protected ResourceLocation getScale(ScaledMobEntity entity) {
        return defaultScale;
    }

    @Override
    protected void renderScaled(LivingEntityBase entityIn, float partialTicks) {
        applyScale((ScaledMobEntity) entityIn, partialTicks);
    }

    @Override
    protected ResourceLocation getScaleFor(CustomMobEntity mob) {
        return getScale((ScaledMobEntity) mob);
    }
}
