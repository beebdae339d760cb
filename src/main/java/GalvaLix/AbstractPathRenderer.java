/*
 * Builds a renderer through the subclass's createRenderer, starts it at a facing found from the
 * event's position, adds it to the world as an entity and takes one item from the stack.
 * Subclasses may override the start and end sizes.
 */
package GalvaLix;

public abstract class AbstractPathRenderer extends EventHandler {

    @Override
    public ItemStack renderPath(ClientContext e, ItemStack ap) {
        World world = e.getWorld();
        PathContext ctx = MathUtil2.createPathContext(e);
        Facing facing = MathUtil2.findFacing(e.getPos());
        RenderListener q = this.createRenderer(world, ctx);
        q.onRender(facing.getX(), facing.getY() + 0.1f, facing.getZ(), this.getStartSize(), this.getEndSize());
        // The cast requires the renderer from createRenderer to also be an Entity3; any other type
        // throws ClassCastException here.
        world.addEntity((Entity3) q);
        ap.split(1);
        return ap;
    }

    @Override
    protected void onEvent(ClientContext e) {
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
