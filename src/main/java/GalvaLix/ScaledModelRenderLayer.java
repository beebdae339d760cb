/*
 * Renders a slime-like entity whose shadow and model grow with its size and whose model stretches
 * with an interpolated squish. The generic overrides cast their argument to FeatureModule29 and
 * delegate to the typed methods, so any other type throws ClassCastException. The constructor
 * attaches a SlimeOverlayLayer.
 */
package GalvaLix;

import root.client.core.GalvaLix.FeatureModule29;

public class ScaledModelRenderLayer extends BaseRenderer {
    private static final ResourceLocation defaultModel = new ResourceLocation(StringDecryptor.decrypt("",-1866087964));
    
	public ScaledModelRenderLayer(EntityRenderManager renderManagerIn,
			BaseModel2 entityModelIn, float shadowSizeIn) {
		super(renderManagerIn, entityModelIn, shadowSizeIn);
		this.addLayer(new SlimeOverlayLayer(this));
	}

    public void renderLayer(FeatureModule29 slime, double x, double y, double z, float yaw, float partialTicks) {
       // The shadow is 0.25 per size unit, so size 4 gives 1.0; it is set before the base render
       // is called.
       this.shadowSize = 0.25F * slime.getSlimeSize();
       super.renderLayer(slime, x, y, z, yaw, partialTicks);
    }

    // Stretches the model by the interpolated squish amount, relative to the slime's size
    protected void applyScale(FeatureModule29 slime, float partialTicks) {
       float scale = slime.getSlimeSize();
       // With size 2 and an interpolated squish of 0.5, dividing by 2*0.5+1=2 gives 0.25, so
       // larger slimes squish less.
       float squish = (slime.prevSquishAmountSmoothed + (slime.prevSquishAmount - slime.prevSquishAmountSmoothed) * partialTicks) / (scale * 0.5F + 1.0F);
       float factor = 1.0F / (squish + 1.0F);
       // Continuing the example, factor is 1/1.25=0.8, so x and z scale by 1.6 and y by 2.5; a
       // negative squish flattens and widens instead.
       GlStateManager.scale(factor * scale, 1.0F / factor * scale, factor * scale);
    }

    protected ResourceLocation getModel(FeatureModule29 slime) {
       // Every slime, whatever its size, uses the same model.
       return defaultModel;
    }

    @Override
    protected void renderLayer(Entity5 entity, float partialTicks) {
       this.applyScale((FeatureModule29)entity, partialTicks);
    }

	@Override
	protected ResourceLocation getLayerModel(Entity7 entity) {
		return this.getModel((FeatureModule29) entity);
	}

	@Override
	public void renderLayer(AbstractEntityModel model, double x, double y,
			double z, float yaw, float partialTicks) {
		// The cast makes this call resolve to the typed overload rather than recurse into this
		// method.
		renderLayer ((FeatureModule29) model, x, y, z, yaw, partialTicks);
		
	}
}
