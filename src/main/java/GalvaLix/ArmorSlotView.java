/*
 * Draws a FeatureModule16 entity with ArmorSlotModel and an ArmorSlotLayer, picking one of two
 * textures and a scale from the entity's age counter. The overloads typed to FeatureModule16 do
 * the work, and the overrides taking base entity types only cast and delegate to them.
 */
package GalvaLix;

public class ArmorSlotView extends BaseRenderer
{
    private static final ResourceLocation EMPTY_TEXT;
    private static final ResourceLocation ACTIVE;
    
    public ArmorSlotView(final EntityRenderManager renderManager) {
        super(renderManager, new ArmorSlotModel(0.0f), 1.0f);
        this.addLayer(new ArmorSlotLayer(this));
    }
    
    public void doRender(final FeatureModule16 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        AnimationState.update(entity, true);
        super.doRender(entity, x, y, z, yaw, partialTicks);
    }
    
    protected ResourceLocation getEntityTexture(final FeatureModule16 entity) {
        // Age zero or below always gives ACTIVE. Example: age 75 gives 75/5 = 15, odd, so ACTIVE;
        // age 80 gives 16, even, so EMPTY_TEXT.
        final int age = entity.getAge();
        // while the counter runs, alternate textures every 5 steps once it is 80 or below
        return (age > 0 && (age > 80 || age / 5 % 2 != 1)) ? ArmorSlotView.EMPTY_TEXT : ArmorSlotView.ACTIVE;
    }
    
    protected void preRenderCallback(final FeatureModule16 entity, final float partialTicks) {
        float scale = 2.0f;
        final int age = entity.getAge();
        // Above zero age, scale falls below 2 by half of (age - partialTicks)/220; age 110 with
        // partialTicks 0 gives 2 - 0.25 = 1.75.
        if (age > 0) {
            scale -= (age - partialTicks) / 220.0f * 0.5f;
        }
        GlStateHelper.scale(scale, scale, scale);
    }
    
    @Override
    protected void preRenderCallback(final Entity2 entity, final float partialTicks) {
        // The cast is unchecked, so an entity of another type throws ClassCastException.
        this.preRenderCallback((FeatureModule16)entity, partialTicks);
    }
    
    @Override
    protected ResourceLocation getEntityTexture(final Entity7 entity) {
        return this.getEntityTexture((FeatureModule16)entity);
    }
    
    @Override
    public void doRender(final AbstractEntityModel entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((FeatureModule16)entity, x, y, z, yaw, partialTicks);
    }
    
    static {
        EMPTY_TEXT = new ResourceLocation(StringDecryptor.decrypt("", 1981120595));
        ACTIVE = new ResourceLocation(StringDecryptor.decrypt("", 1644476005));
    }
}
