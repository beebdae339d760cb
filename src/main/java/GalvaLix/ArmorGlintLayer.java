/*
 * Draws a tinted overlay on an armor model by binding a fixed texture, choosing an RGB colour, and
 * then letting a head model draw with the armor model's part. When the entity wears armor whose
 * name matches a fixed constant, the colour cycles through every ArmorSlot, moving one slot every
 * 25 ticks and blending smoothly into the next. Otherwise it uses the colour of the entity's own
 * slot. When alpha is enabled in the config, each colour first passes through
 * CacheSlotRegistry.normalizeResult. The Entity2 overload casts its argument and forwards here.
 */
package GalvaLix;

import GalvaLix.render.ArmorModel;

public class ArmorGlintLayer implements ModelLayer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation(StringDecryptor.decrypt("",2115966499));
    private final ArmorModel armorModel;
    /**
     * The head model is reused every frame, and its model part is set again before each render.
     */
    private final HeadModel headModel = new HeadModel();	private static final String EMPTY = "";

    public ArmorGlintLayer(ArmorModel model)
    {
        this.armorModel = model;
    }
    
    public void render(EntityState entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Invisible or dead entities draw nothing, and neither the texture nor the colour is set.
        if (!entity.isInvisible() && !entity.isDead()) {
            armorModel.bindTexture(TEXTURE);
            if (entity.isWearingArmor() && StringDecryptor.decrypt("",1026600885).equals(entity.getArmorName())) {
                int i = 1;
                // The start slot advances once per 25 ticks and is shifted by the entity's tick
                // offset. For example, tickCounter 60 with offset 0 gives colorIndex 2; with
                // partialTicks 0.5 the blend is (10 + 0.5) / 25 = 0.42.
                int colorIndex = entity.tickCounter / 25 + entity.getTickOffset();
                int length = ArmorSlot.values().length;
                int index = colorIndex % length;
                // After the last slot, the next slot wraps back to index 0.
                int nextIndex = (colorIndex + 1) % length;
                // Fraction of the way from the current colour to the next one
                float blend = ((float)(entity.tickCounter % 25) + partialTicks) / (float)25;
                float[] colors = EntityState.getColors(ArmorSlot.getSlot(index));
                float[] nextColors = EntityState.getColors(ArmorSlot.getSlot(nextIndex));
                // Both ends are normalized before blending, so the interpolation runs on the
                // normalized values.
                if (ClientConfig.isAlphaEnabled()) {
                    colors = CacheSlotRegistry.normalizeResult(ArmorSlot.getSlot(index), colors);
                    nextColors = CacheSlotRegistry.normalizeResult(ArmorSlot.getSlot(nextIndex), nextColors);
                }
                // Each channel is interpolated linearly: a blend of 0 gives the current slot's
                // colour, and values near 1 approach the next slot's.
                GlStateHelper.color(colors[0] * (1.0F - blend) + nextColors[0] * blend, colors[1] * (1.0F - blend) + nextColors[1] * blend, colors[2] * (1.0F - blend) + nextColors[2] * blend);
            }
            else {
                float[] colors = EntityState.getColors(entity.getArmorSlot());
                if (ClientConfig.isAlphaEnabled()) {
                    colors = CacheSlotRegistry.normalizeResult(entity.getArmorSlot(), colors);
                }
                GlStateHelper.color(colors[0], colors[1], colors[2]);
            }
            // This must come before the render calls, so the head model draws with the armor
            // model's part.
            this.headModel.setModelPart(this.armorModel.getModelPart());
            this.headModel.render(entity, limbSwing, limbSwingAmount, partialTicks);
            this.headModel.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }
    
    @Override
    public boolean isEnabled() {
        return true;
    }
    
    @Override
    public void render(final Entity2 livingEntity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // An argument that is not an EntityState throws ClassCastException.
        render((EntityState)livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
