package GalvaLix;

public abstract class AbstractPathRenderer extends EventHandler {

    @Override
    public ConfigStore renderPath(PlayerContext e, ConfigStore ap) {
        World world = e.getWorld();
        PathContext ctx = EntityHelper.createPathContext(e);
        Facing facing = EntityHelper.findFacing(e.getPos());
        RenderListener q = this.createRenderer(world, ctx);
        q.onRender(facing.getX(), facing.getY() + 0.1f, facing.getZ(), this.getStartSize(), this.getEndSize());
        world.addEntity((Entity3) q);
        ap.split(1);
        return ap;
    }

    @Override
    protected void onEvent(PlayerContext e) {
        e.getWorld().levelEvent(1002, e.getData(), 0);
    }

    protected abstract RenderListener createRenderer(World world, PathContext context);

    protected float getEndSize() {
        return 6.0f;
    }

    protected float getStartSize() {
        return 1.1f;
    }
}
