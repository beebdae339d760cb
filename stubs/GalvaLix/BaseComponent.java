// Stand-in for the game's entity renderer base: its render manager, shadow size, texture binding and the calls the
// render manager makes. The renderers name each call several ways; each name hands on to the next, so a renderer that
// overrides any one of them is reached.
package GalvaLix;

public class BaseComponent {
    protected final EntityRenderManager renderManager;
    protected float shadowSize, spread, fade;

    protected BaseComponent(EntityRenderManager renderManager) {
        this.renderManager = renderManager;
    }

    /**
     * Only the camera is checked here, while the game's renderer also skips entities out of render
     * range.
     */
    public boolean shouldRender(Entity3 entity, TargetSelector camera, double x, double y, double z) {
        return camera == null || camera.isValidTarget(entity.getBoundingBox());
    }

    public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity instanceof Entity3) {
            doRender((Entity3) entity, x, y, z, yaw, partialTicks);
        }
    }

    public void doRender(Entity3 entity, double x, double y, double z, float yaw, float partialTicks) {
        renderModel(entity, x, y, z, yaw, partialTicks);
    }

    public void renderModel(Entity3 entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderName(Entity3 entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderOverlay(Entity3 entity, double x, double y, double z) {
    }

    // The entity's texture, bound; false when it has none.
    protected boolean isVisible(Entity entity) {
        ResourceLocation texture = getEntityTexture(entity);
        if (texture == null) {
            return false;
        }
        bindTexture(texture);
        return true;
    }

    protected boolean bindTexture(Entity entity) {
        return isVisible(entity);
    }

    protected boolean prepare(Entity entity) {
        return isVisible(entity);
    }

    public void bindTexture(ResourceLocation texture) {
        renderManager.pageCache.bindTexture(texture);
    }

    public void bind(ResourceLocation texture) {
        bindTexture(texture);
    }

    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((Transition) entity);
    }

    protected ResourceLocation getEntityTexture(Transition entity) {
        return entity instanceof Entity3 ? getEntityTexture((Entity3) entity) : null;
    }

    protected ResourceLocation getEntityTexture(Entity3 entity) {
        return getMaterialAt(entity);
    }

    protected ResourceLocation getMaterialAt(Entity3 entity) {
        return getTexture(entity);
    }

    protected ResourceLocation getTexture(Entity3 entity) {
        return getValue(entity);
    }

    protected ResourceLocation getValue(Entity3 entity) {
        return getDefaultToken(entity);
    }

    protected ResourceLocation getDefaultToken(Entity3 entity) {
        return entity instanceof Entity7 ? getEntityTexture((Entity7) entity) : null;
    }

    protected ResourceLocation getEntityTexture(Entity7 entity) {
        return getLayerModel(entity);
    }

    protected ResourceLocation getLayerModel(Entity7 entity) {
        return getTexture((Entity) entity);
    }

    protected ResourceLocation getTexture(Entity entity) {
        return selectColor(entity);
    }

    protected ResourceLocation selectColor(Entity entity) {
        return null;
    }
}
