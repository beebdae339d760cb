/*
 * Renders living entities at 0.35 scale with one fixed texture and makes them bob up and down
 * while idle. The overrides that take the base entity types cast to LivingEntity and pass the call
 * to the typed methods.
 */
package GalvaLix;

import GalvaLix.entity.LivingEntity;

public class LivingEntityRenderer extends BaseRenderer
{
    private static final ResourceLocation defaultTexture = new ResourceLocation(StringDecryptor.decrypt("", -891992111));

    public LivingEntityRenderer(EntityRenderManager mgr)
    {
        super(mgr, new EntityModel(), 0.25F);
    }

    protected ResourceLocation getEntityTexture(LivingEntity entity)
    {
        return defaultTexture;
    }

    protected void preRenderCallback(LivingEntity entity, float update)
    {
        GlStateManager.scale(0.35F, 0.35F, 0.35F);
    }

    protected void renderModel(LivingEntity entity, float f, float i, float o)
    {
        // An idle entity moves up and down by at most 0.1, following sin(f * 0.3). A moving entity
        // is instead held 0.1 lower.
        if (!entity.isMoving())
        {
            GlStateManager.translate(0.0F, MathHelper.sin(f * 0.3F) * 0.1F, 0.0F);
        }
        else
        {
            GlStateManager.translate(0.0F, -0.1F, 0.0F);
        }

        super.renderModel(entity, f, i, o);
    }

    @Override
    protected void preRenderCallback(Entity7 entity, float update)
    {
        // This cast expects only LivingEntity instances, and any other type throws
        // ClassCastException.
        this.preRenderCallback((LivingEntity)entity, update);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getEntityTexture((LivingEntity)entity);
    }

    @Override
    protected void renderModel(Entity7 entity, float f, float i, float o)
    {
        this.renderModel((LivingEntity)entity, f, i, o);
    }
}
