// Stand-in for the game's living-entity renderer: turns, scales and poses the entity's model, binds its texture, draws
// it with real GL, then its layers. The renderers name each step several ways; each name hands on to the next.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class AbstractEntityRenderer extends BaseComponent {
    // The main model, under the name the renderers read it by.
    protected ModelBase MoveState;
    protected final List<ModelLayer> layers = new ArrayList<>();
    private boolean shadowsDisabled;

    public AbstractEntityRenderer(EntityRenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.MoveState = model;
        this.shadowSize = shadowSize;
    }

    public ModelBase getModel() {
        return MoveState;
    }

    public ModelBase getStyle() {
        return MoveState;
    }

    public ModelBase getValue() {
        return MoveState;
    }

    public ModelBase getTexture() {
        return MoveState;
    }

    public boolean addLayer(ModelLayer layer) {
        return layers.add(layer);
    }

    public boolean addGoal(ModelLayer layer) {
        return addLayer(layer);
    }

    public boolean addRenderable(ModelLayer layer) {
        return addLayer(layer);
    }

    public boolean random(ModelLayer layer) {
        return addLayer(layer);
    }

    public void setShadowsDisabled(boolean disabled) {
        this.shadowsDisabled = disabled;
    }

    @Override
    public void renderModel(Entity3 entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity instanceof Entity2) {
            renderLiving((Entity2) entity, x, y, z, yaw, partialTicks);
        }
    }

    protected void renderLiving(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.disableCull();
        MoveState.isChild = false;
        float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        float headYaw = entity.rotationYaw - entity.bodyYaw;
        GlStateManager.translate((float) x, (float) y, (float) z);
        float age = getRenderScale((Entity7) entity, partialTicks);
        renderModel((Entity7) entity, age, entity.bodyYaw, partialTicks);
        GlStateManager.enableRescaleNormal();
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        preRenderCallback((Entity7) entity, partialTicks);
        GlStateManager.translate(0.0F, -1.5078125F, 0.0F);
        GlStateManager.enableAlpha();
        MoveState.setLivingAnimations(entity, 0.0F, 0.0F, partialTicks);
        isVisible(entity);
        MoveState.render(entity, 0.0F, 0.0F, age, headYaw, pitch, 0.0625F);
        int color = getColor(entity, entity.getBrightness(partialTicks), partialTicks);
        if ((color >>> 24) > 0) {
            // the model once more in the tint colour over the texture
            GlStateManager.disableTexture();
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.color((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
            MoveState.render(entity, 0.0F, 0.0F, age, headYaw, pitch, 0.0625F);
            GlStateManager.resetColor();
            GlStateManager.disableBlend();
            GlStateManager.enableTexture();
        }
        for (ModelLayer layer : layers) {
            layer.render((Entity) entity, 0.0F, 0.0F, partialTicks, age, headYaw, pitch, 0.0625F);
        }
        GlStateManager.enableCull();
        GlStateManager.popMatrix();
    }

    // The age in ticks the model is posed at (a wolf's tail reads it otherwise).
    protected float getRenderScale(Entity7 entity, float partialTicks) {
        return entity.ticksExisted + partialTicks;
    }

    // Turns the body; a dead entity lies on its side.
    protected void renderModel(Entity7 entity, float age, float bodyYaw, float partialTicks) {
        GlStateManager.rotate(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
        if (entity instanceof LivingEntity && ((LivingEntity) entity).getHealth() <= 0.0F && entity instanceof Entity2) {
            GlStateManager.rotate(getTurnRate((Entity2) entity), 0.0F, 0.0F, 1.0F);
        }
    }

    protected float getTurnRate(Entity2 entity) {
        return 90.0F;
    }

    // The hurt or flash tint, alpha in the top byte; none by default.
    protected int getColor(Entity2 entity, float brightness, float partialTicks) {
        return 0;
    }

    // The scaling before the model is drawn; the renderers name it several ways.
    protected void preRenderCallback(Entity7 entity, float partialTicks) {
        if (entity instanceof Entity2) {
            preRenderCallback((Entity2) entity, partialTicks);
        }
    }

    protected void preRenderCallback(Entity2 entity, float partialTicks) {
        applyScale((LivingEntity) entity, partialTicks);
    }

    protected void applyScale(LivingEntity entity, float partialTicks) {
        random((Entity2) entity, partialTicks);
    }

    protected void random(Entity2 entity, float partialTicks) {
        render(entity, partialTicks);
    }

    protected void render(Entity2 entity, float partialTicks) {
        if (entity instanceof Entity5) {
            renderLayer((Entity5) entity, partialTicks);
        }
    }

    protected void renderLayer(Entity5 entity, float partialTicks) {
        renderScaled(entity, partialTicks);
    }

    protected void renderScaled(Entity7 entity, float partialTicks) {
    }

    // Moves to where a held item is drawn in a biped's hand.
    public void x_() {
        setup();
    }

    public void setup() {
    }
}
