/*
 * Draws a villager-type mob with a body model and a layer built on that model's head part. It
 * picks one of five textures by the mob's variant, with a fallback for other values, and shrinks
 * the mob when its growing age is negative. The two overrides that take generic entities cast to
 * EntityVillager and hand off to the typed overloads.
 */
package GalvaLix;

public class MobVariantRenderer extends BaseRenderer {
	private static final ResourceLocation defaultTexture = new ResourceLocation(StringDecryptor.decrypt("", 1258411941));
	
	private static final ResourceLocation variantTexture0 = new ResourceLocation(StringDecryptor.decrypt("", 1524175948));
	private static final ResourceLocation variantTexture1 = new ResourceLocation(StringDecryptor.decrypt("", -498930421));
	private static final ResourceLocation variantTexture2 = new ResourceLocation(StringDecryptor.decrypt("", 1728818954));
	private static final ResourceLocation variantTexture3 = new ResourceLocation(StringDecryptor.decrypt("", 1586372139));
	private static final ResourceLocation variantTexture4 = new ResourceLocation(StringDecryptor.decrypt("", 1825857142));
	
	public MobVariantRenderer(EntityRenderManager renderManager) {
		super(renderManager, new BodyModel(0.0f), 0.5f);
		
		// getModel must already return the BodyModel passed to super here, since the layer takes
		// its head part.
		addLayer(new ModelWrapper(getModel().head));
	}

	@Override
	public BodyModel getModel() {
		return (BodyModel) super.getModel();
	}
	
	protected ResourceLocation getTexture(final EntityVillager action) {
		// Variants 0 to 4 each have their own texture, while any other value, such as 7 or -1,
		// falls through to defaultTexture.
		switch (action.getVariant()) {
			case 0:
				return MobVariantRenderer.variantTexture0;
			case 1:
				return MobVariantRenderer.variantTexture1;
			case 2:
				return MobVariantRenderer.variantTexture2;
			case 3:
				return MobVariantRenderer.variantTexture3;
			case 4:
				return MobVariantRenderer.variantTexture4;

			default:
				break;
		}
		
		return MobVariantRenderer.defaultTexture;
	}
	
	protected void applyScale(EntityVillager action, float scale) {
		// 0.9375 is the adult scale, so a young mob is drawn at 0.46875.
		float size = 0.9375f;
		
		// a negative age marks a young mob: half size and a smaller shadow
		if (action.getGrowingAge() < 0) {
			size *= 0.5;
			
			// shadowSize belongs to the renderer, not the mob, so both branches set it to keep one
			// mob's value from carrying over to the next.
			shadowSize = 0.25f;
		} else
			shadowSize = 0.5f;
		
		GlStateHelper.scale(size, size, size);
	}

	@Override
	protected void applyScale(LivingEntity entity, float partialTicks) {
		// A non-villager entity would make this cast throw ClassCastException.
		applyScale((EntityVillager) entity, partialTicks);
	}

	@Override
	protected ResourceLocation getTexture(Entity entity) {
		return getTexture((EntityVillager) entity);
	}
}
