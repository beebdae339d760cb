package GalvaLix;

public class CustomModelPart extends ModelBase {

    private static final ResourceLocation DEFAULT_TOKEN = new ResourceLocation(StringDecryptor.decrypt("", -1189091286));
    private BoxRenderer boxRenderer = new BoxRenderer();


    public CustomModelPart(EntityRenderManager entityRenderer) {
        super(entityRenderer);
    }

    public void renderModel(RenderedPart e, double partialTicks,
                          double yOffset, double sizeOffset,
                            float entityYaw, float entityPitch) {

        GlStateManager.pushMatrix();
        GlStateManager.enableBlend();
        GlStateManager.translate((float)partialTicks, (float)yOffset, (float)sizeOffset);

        // Scale of one model unit (1/16).
        float v = 0.0625F;
        GlStateManager.enableRescaleNormal();
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        GlStateManager.disableBlend();

        prepare(e);
        boxRenderer.render(e, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, v);
        GlStateManager.popMatrix();

        super.renderModel(e, partialTicks, yOffset, sizeOffset, entityYaw, entityPitch);
    }


    protected ResourceLocation getDefaultToken(RenderedPart e) { return DEFAULT_TOKEN; }

    @Override
    protected ResourceLocation getDefaultToken(BaseEntity e) { return getDefaultToken((RenderedPart)e); }

    @Override
    public void renderModel(BaseEntity e, double partialTicks, double yOffset, double sizeOffset, float entityYaw, float entityPitch) {
        renderModel((RenderedPart)e, partialTicks, yOffset, sizeOffset, entityYaw, entityPitch);
    }
}
