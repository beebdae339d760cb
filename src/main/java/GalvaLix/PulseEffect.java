/*
 * Renders an aura entity as a pulsing, tinted sprite. The entity-typed overrides cast to
 * AuraModule and pass to the aura-specific methods, which read `getProgress(time)` to drive both
 * the scale wobble and the alpha.
 */
package GalvaLix;

import app.game.mod.GalvaLix.AuraModule;

public class PulseEffect extends BaseRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("", 840393505));

	public PulseEffect(EntityRenderManager renderManager) {
		super(renderManager, new ScaleValue(), 0.5F);
		// The overlay layer is given this renderer so it can draw on top of the base pass.
		addLayer(new OverlayRenderer(this));
	}

	protected void pulse(AuraModule aura, float time) {
		float progress = aura.getProgress(time);
		// Wobble around 1 whose amplitude grows with progress: at progress 1, sin(100) ≈ -0.506,
		// so scale ≈ 0.9949.
		float scale = 1.0F + MathHelper.sin(progress * 100.0F) * progress * 0.01F;
		
		float clamped = MathHelper.clamp(progress, 0.0F, 1.0F);
		float squared = clamped * clamped;
		// Fourth power of the clamped progress, so growth stays small early and speeds up near 1.
		float quad = squared * squared;
		
		float scaler = (1.0F + quad * 0.4F) * scale;
		// Dividing by scale makes the vertical wobble run opposite to the horizontal one; at
		// progress 1, x/z ≈ 1.393 and y ≈ 1.106.
		float scalerInv = (1.0F + quad * 0.1F) / scale;
		GlStateHelper.scale(scaler, scalerInv, scaler);
	}

	protected int getColor(AuraModule aura, float partialTicks, float time) {
		float progress = aura.getProgress(time);
		// Alternates on each 0.1 step of progress: 0.25 gives bucket 2 (even) and returns 0, while
		// 0.35 gives bucket 3 and alpha (int)17.85 = 17, i.e. 0x11FFFFFF.
		return (int) (progress * 10.0F) % 2 == 0 ? 0 : MathHelper.clamp((int) (progress * 0.2F * 255.0F), 0, 255) << 24 | 0xFFFFFF;
	}

	protected ResourceLocation getTexture(AuraModule aura) {
		return TEXTURE;
	}

	@Override
	protected void render(Entity2 entity, float time) {
		// The cast throws ClassCastException if the entity is not an AuraModule; the other
		// overrides below do the same.
		pulse((AuraModule) entity, time);
	}

	@Override
	protected ResourceLocation getTexture(Entity3 entity) {
		return getTexture((AuraModule) entity);
	}
	
	@Override
	protected int getColor(Entity2 entity, float partialTicks, float time) {
		return getColor((AuraModule) entity, partialTicks, time);
	}
}
