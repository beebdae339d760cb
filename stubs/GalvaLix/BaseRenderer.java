// Stand-in for the game's mob renderer: the living-entity renderer for mobs, whose draw the renderers name four ways;
// each name hands on to the next.
package GalvaLix;

public class BaseRenderer extends AbstractEntityRenderer {

    public BaseRenderer(EntityRenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    @Override
    protected void renderLiving(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity instanceof AbstractEntityModel) {
            render((AbstractEntityModel) entity, x, y, z, yaw, partialTicks);
        } else {
            super.renderLiving(entity, x, y, z, yaw, partialTicks);
        }
    }

    public void render(AbstractEntityModel entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender(entity, x, y, z, yaw, partialTicks);
    }

    public void doRender(AbstractEntityModel entity, double x, double y, double z, float yaw, float partialTicks) {
        renderEsp(entity, x, y, z, yaw, partialTicks);
    }

    public void renderEsp(AbstractEntityModel entity, double x, double y, double z, float yaw, float partialTicks) {
        renderLayer(entity, x, y, z, yaw, partialTicks);
    }

    public void renderLayer(AbstractEntityModel entity, double x, double y, double z, float yaw, float partialTicks) {
        super.renderLiving(entity, x, y, z, yaw, partialTicks);
    }
}
