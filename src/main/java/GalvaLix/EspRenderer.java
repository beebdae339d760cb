/*
 * Renders a spinning entity by having each overridden base-renderer hook cast its argument to
 * SpinningEntity and call the matching spinner method. While the entity is spinning, a uniform
 * scale equal to the product of two per-tick factors is applied before the base renderEsp runs.
 * The resource location used depends on the entity's targeted and flag-bit state.
 */
package GalvaLix;

public class EspRenderer
extends BaseRenderer {
    /**
     * The three locations are static, so all instances share them.
     */
    private static final ResourceLocation EMPTY_TEXT = new ResourceLocation(StringDecryptor.decrypt("", -2135115109));
    private static final ResourceLocation highlightColor = new ResourceLocation(StringDecryptor.decrypt("", -770091489));
    private static final ResourceLocation occludedColor = new ResourceLocation(StringDecryptor.decrypt("", 1725394958));

    public EspRenderer(EntityRenderManager renderManager, BaseModel2 model, float scale) {
        super(renderManager, model, scale);
        this.addLayer(new RenderStateHolder(this));
    }

    protected float getSpinnerRenderScale(SpinningEntity spinner, float partialTicks) {
        return spinner.getRenderScale();
    }

    public void renderSpinner(SpinningEntity spinner, double x, double y, double z, float yaw, float partialTicks) {
        if (spinner.getSpinning()) {
            float scale = spinner.getScaleFactor(partialTicks) * spinner.getAnimScale(partialTicks);
            // Applied before the base call so the base render is drawn scaled; factors 0.5 and 2.0
            // give 1.0, leaving the size unchanged.
            GlStateHelper.scale(scale, scale, scale);
        }
        super.renderEsp(spinner, x, y, z, yaw, partialTicks);
    }

    // Targeted entities take precedence over flagged ones; everything else uses the default.
    protected ResourceLocation selectSpinnerColor(SpinningEntity spinner) {
        return spinner.isTargeted()
                ? highlightColor
                : spinner.hasFlagBit()
                ? occludedColor
                : EMPTY_TEXT;
    }

    @Override
    protected float getRenderScale(Entity7 entity, float partialTicks) {
        // The cast throws ClassCastException for any entity that is not a SpinningEntity.
        return this.getSpinnerRenderScale((SpinningEntity)entity, partialTicks);
    }

    @Override
    protected ResourceLocation selectColor(Entity entity) {
        return this.selectSpinnerColor((SpinningEntity)entity);
    }

    @Override
    public void renderEsp(AbstractEntityModel model, double x, double y, double z, float yaw, float partialTicks) {
        // The model argument is cast to SpinningEntity, so only spinner instances may be passed
        // here.
        this.renderSpinner((SpinningEntity)model, x, y, z, yaw, partialTicks);
    }
}
