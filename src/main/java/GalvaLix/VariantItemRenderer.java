/*
 * Renders FeatureModule06 entities: the overridden render and getEntityTexture hooks cast the
 * incoming entity and hand it to renderModule and getTexture. Those pick one of four texture
 * locations, built once when the class loads, from the module's position index, and may set a grey
 * colour after the base render.
 */
package GalvaLix;

import client.core.entity.GalvaLix.FeatureModule06;

public class VariantItemRenderer extends BaseRenderer {

	private static final ResourceLocation EMPTY_TEXT = new ResourceLocation(StringDecryptor.decrypt("", -1409804101));
	private static final ResourceLocation DEFAULT_TEXT = new ResourceLocation(StringDecryptor.decrypt("", -1649491733));
	private static final ResourceLocation SECOND_TEXT = new ResourceLocation(StringDecryptor.decrypt("", 470806695));
	private static final ResourceLocation THIRD_TEXT = new ResourceLocation(StringDecryptor.decrypt("", -899871004));
	
	public VariantItemRenderer(EntityRenderManager renderManager, BaseModel2 model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}

	protected ResourceLocation getTexture(final FeatureModule06 module) {
		// Only indexes 1, 2 and 3 have their own textures; any other value, such as 0, 4 or a
		// negative one, falls through to DEFAULT_TEXT.
		switch (module.getPosIndex()) {
		case 1:
			return VariantItemRenderer.EMPTY_TEXT;
		case 2:
			return VariantItemRenderer.SECOND_TEXT;
		case 3:
			return VariantItemRenderer.THIRD_TEXT;
		default:
			return VariantItemRenderer.DEFAULT_TEXT;
		}
	}

	protected void renderModule(final FeatureModule06 module, final float partialTicks) {
		super.render((Entity2) module, partialTicks);
		// Tamed cats are drawn slightly darker
		if (module.isServerSide()) {
			// The 0.8 per channel colour is set only after super.render has returned, and only
			// when isServerSide() is true.
			GlStateHelper.color(0.8f, 0.8f, 0.8f);
		}
	}

	@Override
	protected void render(final Entity2 entity, final float partialTicks) {
		// An entity that is not a FeatureModule06 makes this cast throw ClassCastException, and
		// getEntityTexture casts the same way.
		this.renderModule((FeatureModule06) entity, partialTicks);
	}

	@Override
	protected ResourceLocation getEntityTexture(final Entity3 entity) {
		return this.getTexture((FeatureModule06)  entity);
	}
}
