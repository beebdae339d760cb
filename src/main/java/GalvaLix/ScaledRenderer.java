/*
 * Draws FeatureModule18 entities at 70% of their size. The constructor shrinks the inherited
 * shadow by the same factor, and the base-class hooks renderScaled and getScaleFor cast their
 * argument and pass it to applyScale and getScale.
 */
package GalvaLix;

import app.client.core.GalvaLix.FeatureModule18;

public class ScaledRenderer extends RenderBase {

    private static final ResourceLocation defaultScale = new ResourceLocation(StringDecoder.decrypt("",-1125259613));

    public ScaledRenderer(EntityRenderManager manager) {
        super(manager);
        // The shadow shrinks by the same 0.7 factor as the model, so a shadow size of 0.5 becomes
        // 0.35.
        shadowSize *= 0.7F;
    }

    protected void applyScale(FeatureModule18 entity, float partialTicks) {
        GlStateHelper.scale(0.7F, 0.7F, 0.7F);
    }

    protected ResourceLocation getScale(FeatureModule18 entity) {
        return defaultScale;
    }

    @Override
    protected void renderScaled(Entity7 entityIn, float partialTicks) {
        // The cast throws ClassCastException if any other Entity7 type arrives here.
        applyScale((FeatureModule18) entityIn, partialTicks);
    }

    @Override
    protected ResourceLocation getScaleFor(CustomMobEntity mob) {
        return getScale((FeatureModule18) mob);
    }
}
