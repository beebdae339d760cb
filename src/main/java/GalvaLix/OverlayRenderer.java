/*
 * Draws a time-scrolled textured overlay on an AuraModule only while it is boosted. The
 * PulseEffect binds the texture, and its value sets the size of a ScaleValue that is then
 * rendered. The texture and model-view stacks are pushed and popped in matching pairs. Depth
 * writing is always switched back on at the end. The Renderable entry point casts the entity and
 * delegates.
 */
package GalvaLix;

import app.game.mod.GalvaLix.AuraModule;

import GalvaLix.layer.Renderable;

public class OverlayRenderer implements Renderable {
private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("", -1868456021));
    private final PulseEffect pulseEffect;
    private final ScaleValue scale;

    public OverlayRenderer(final PulseEffect pulseEffect) {
        // The 2.0 start value is overwritten from the pulse effect before every render.
        this.scale = new ScaleValue(2.0f);
        this.pulseEffect = pulseEffect;
    }

    public void render(final AuraModule module, final float swing, final float swingAmount, final float partialTicks, final float age, final float yaw, final float pitch, final float scale) {
        // Returning here pushes nothing, so no state needs restoring.
        if (!module.isBoosted()) {
            return;
        }
        final boolean depth = module.isInvisible();
        // Invisible modules draw without writing depth, so the overlay does not hide what is
        // behind it.
        GlStateHelper.setDepthMask(!depth);
        this.pulseEffect.bind(OverlayRenderer.TEXTURE);
        // 5890 is the texture matrix mode, 5888 the model-view one; the texture is scrolled over time
        GlStateHelper.setMatrixMode(5890);
        GlStateHelper.pushMatrix();
        final float time = module.ticksExisted + partialTicks;
        // At 0.01 per tick, a time of 100 gives a texture offset of 1.0 on both axes.
        GlStateHelper.translate(time * 0.01f, time * 0.01f, 0.0f);
        GlStateHelper.setMatrixMode(5888);
        GlStateHelper.pushMatrix();
        GlStateHelper.enableTexture();
        final float shade = 0.5f;
        GlStateHelper.color(shade, shade, shade, 1.0f);
        GlStateHelper.resetColor();
        GlStateHelper.scale(1, 1);
        this.scale.setValue(this.pulseEffect.getValue());
        this.scale.render(module, swing, swingAmount, age, yaw, pitch, scale);
        // Each stack is popped while its own matrix mode is active, which keeps both balanced.
        GlStateHelper.setMatrixMode(5890);
        GlStateHelper.popMatrix();
        GlStateHelper.setMatrixMode(5888);
        GlStateHelper.popMatrix();
        GlStateHelper.restoreState();
        GlStateHelper.setDepthMask(true);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void render(final Entity2 entity, final float swing, final float swingAmount, final float partialTicks, final float age, final float yaw, final float pitch, final float scale) {
        // An entity that is not an AuraModule makes this cast throw ClassCastException.
        this.render((AuraModule)entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
    }
}
