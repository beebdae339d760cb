/*
 * Draws a dropped item entity as one to five bobbing, spinning copies of its stack, unless the
 * getParts module is enabled, in which case FallbackRenderer draws it instead. render sets blend
 * and texture-filter state, lets renderCount place the outer matrix and pick the copy count from
 * getLayers, then draws each copy through the ModuleContext. Fancy sources scatter half-scale
 * copies at random; other sources step the copies along z. The Entity overloads cast to FaceResult
 * and forward, so any other entity type throws ClassCastException.
 */
package GalvaLix;

import root.mod.client.GalvaLix.FaceResult;
import client.core.base.GalvaLix.RenderBuffer;
import client.core.modules.GalvaLix.getParts;

import java.util.Random;

public class ParticleRenderer extends BaseComponent
{
    /**
     * Supplies the item sources and does the actual drawing of each copy.
     */
    private final ModuleContext emitter;
    /**
     * Reseeded with a fixed value every frame, so scatter offsets repeat and copies do not jitter.
     */
    private Random random = new Random();

    public ParticleRenderer(EntityRenderManager manager, ModuleContext context)
    {
        super(manager);
        this.emitter = context;
        spread=0.15f;
        fade=0.75f;
    }

    /**
     * Applies the shared transform for all copies and returns how many to draw; 0 for a stack
     * without a parent, which skips the draw loop while keeping pushes and pops balanced.
     */
    private int renderCount(FaceResult entityitem, double x, double y, double z, float partialTicks, ItemSource source) {
        ItemStack stack = entityitem.getItem();

        if(stack.getParent() == null)
        {
            return 0;
        }

        boolean fancy = source.isFancy();
        int i = this.getLayers(stack);
        float f1 = 0.25F;
        // bob up and down over time
        GlStateManager.translate((float)x, (float)y + (MathUtil.sin(((float) entityitem.getAge() + partialTicks) / 10.0F + entityitem.instance) * 0.1F + 0.1F) + f1 * source.getHolder().setPass(RenderBuffer.pass).position.y, (float)z);

        if (fancy || renderManager.settings != null)
        {
            // Age / 20 is an angle in radians, converted to degrees; instance offsets the phase
            // per entity.
            GlStateManager.rotate((((float)entityitem.getAge() + partialTicks) / 20.0F + entityitem.instance) * (180F / (float)Math.PI), 0.0F, 1.0F, 0.0F);
        }

        if (!fancy)
        {
            // Shifts back by half the z span the loop will cover, e.g. 3 layers give -0.046875, so
            // the copies sit around the origin.
            float f7 = -0.0F * (float)(i - 1) * 0.5F;
            float f8 = -0.0F * (float)(i - 1) * 0.5F;
            float f6 = -0.046875F * (float)(i - 1) * 0.5F;
            GlStateManager.translate(f7, f8, f6);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

        return i;
    }

    private int getLayers(ItemStack stack)
    {
        int i = 1;

        // Counts are cut at 1, 16, 32 and 48; e.g. amount 20 passes only the > 16 check and gives
        // 3 layers.
        if (stack.amount > 48)
        {
            i = 5;
        }
        else if (stack.amount > 32)
        {
            i = 4;
        }
        else if (stack.amount > 16)
        {
            i = 3;
        }
        else if (stack.amount > 1)
        {
            i = 2;
        }

        return i;
    }

    public void render(FaceResult entityItem, double x, double y, double z, float yaw, float partialTicks)
    {
        if(!Modules.instance.registry.getModule(getParts.class).isEnabled()) {
            final ItemStack stack = entityItem.getItem();
            random.setSeed(187L);
            boolean filtered = false;

            // Records whether the filter was changed so it is restored only in that case.
            if (isVisible(entityItem))
            {
                renderManager.pageCache.getEntry(getEntityTexture(entityItem)).applyFilter(false, false);
                filtered = true;
            }

            GlStateManager.pushMatrix();
            GlStateManager.alphaFunc(516, 0.1F);
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771, 1, 0);
            GlStateManager.disableLighting();
            ItemSource source = emitter.getSources()
                    .getSource(stack);
            final int count = renderCount(entityItem, x, y, z, partialTicks, source);

            for (int k = 0; k < count; ++k)
            {
                GlStateManager.pushMatrix();
                if (source.isFancy())
                {
                    GlStateManager.disableLighting();

                    // scatter the extra copies slightly
                    if (k > 0)
                    {
                        // Each axis gets an offset in [-0.15, 0.15); the first copy stays centred.
                        float f11 = (random.nextFloat() * 2.0F - 1.0F) * 0.15F;
                        float f12 = (random.nextFloat() * 2.0F - 1.0F) * 0.15F;
                        float f8 = (random.nextFloat() * 2.0F - 1.0F) * 0.15F;
                        GlStateManager.translate(f11, f12, f8);
                    }

                    GlStateManager.scale(0.5f, 0.5f,0.5f);
                    source
                            .getHolder()
                            .applyPass(RenderBuffer.pass);
                    emitter.draw(stack, source);

                    GlStateManager.popMatrix();
                }
                else {
                    GlStateManager.disableLighting();
                    source
                            .getHolder()
                            .applyPass(RenderBuffer.pass);
                    emitter.draw(stack, source);

                    GlStateManager.popMatrix();
                    // Runs after the pop, so the shift adds up on the outer matrix, moving each
                    // following copy further along z by 0.046875 times the holder's offset z.
                    GlStateManager.translate(0
                            *source.getHolder().offset.position.x, 0*source.getHolder().offset.position.y, 0.046875F*source.getHolder().offset.position.z);
                }
            }

            GlStateManager.popMatrix();
            GlStateManager.finish();
            GlStateManager.disableAlpha();
            isVisible(entityItem);

            if (filtered)
            {
                renderManager.pageCache.getEntry(getEntityTexture(entityItem)).restoreFilter();
            }

            super.render(entityItem, x, y, z, yaw, partialTicks);
            return;
        }

        FallbackRenderer.render(entityItem, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(FaceResult entity)
    {
        // Every item uses the same texture, whatever its stack.
        return Textures.PARTICLE_TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((FaceResult) entity);
    }

    @Override
    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        render((FaceResult) entity, x, y, z, yaw, partialTicks);
    }
}
