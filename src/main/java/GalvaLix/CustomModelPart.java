/*
 * Draws a box model for an entity, then runs BaseComponent's own rendering. The Entity3 overloads
 * cast to EntityFinder and forward, so all drawing goes through the EntityFinder renderModel. It
 * translates and flips axes inside a pushed matrix, calls prepare, draws boxRenderer at 1/16
 * scale, then pops before the super call.
 */
package GalvaLix;

import GalvaLix.model.BoxRenderer;

public class CustomModelPart extends BaseComponent {

    private static final ResourceLocation DEFAULT_TOKEN = new ResourceLocation(StringDecryptor.decrypt("", -1189091286));
    private BoxRenderer boxRenderer = new BoxRenderer();


    public CustomModelPart(EntityRenderManager entityRenderer) {
        super(entityRenderer);
    }

    public void renderModel(EntityFinder e, double partialTicks,
                          double yOffset, double sizeOffset,
                            float entityYaw, float entityPitch) {

        GlStateManager.pushMatrix();
        GlStateManager.enableBlend();
        // All three doubles, including the one named partialTicks, serve only as the x, y and z
        // offsets.
        GlStateManager.translate((float)partialTicks, (float)yOffset, (float)sizeOffset);

        // Scale of one model unit (1/16).
        float v = 0.0625F;
        GlStateManager.enableRescaleNormal();
        // Mirrors X and Y while Z is kept.
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        GlStateManager.disableBlend();

        prepare(e);
        boxRenderer.render(e, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, v);
        GlStateManager.popMatrix();

        // Runs after popMatrix, so the translate and scale above do not reach the base rendering.
        super.renderModel(e, partialTicks, yOffset, sizeOffset, entityYaw, entityPitch);
    }


    protected ResourceLocation getDefaultToken(EntityFinder e) { return DEFAULT_TOKEN; }

    @Override
    protected ResourceLocation getDefaultToken(Entity3 e) { return getDefaultToken((EntityFinder)e); }

    @Override
    public void renderModel(Entity3 e, double partialTicks, double yOffset, double sizeOffset, float entityYaw, float entityPitch) {
        renderModel((EntityFinder)e, partialTicks, yOffset, sizeOffset, entityYaw, entityPitch);
    }
}
