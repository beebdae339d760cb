/*
 * Places a trail block next to the player, in a direction taken from the tick, and uses up one
 * item for each placement. It then picks which world event to emit based on whether any placement
 * failed.
 */
package GalvaLix;

class CooldownHandler extends EventHandler {

    private boolean canSend = true;

    @Override
    protected ItemStack onMessage(ClientContext e, ItemStack stack) {
        World world = e.getWorld();
        BlockPos pos = e.getPlayerPos().offset(MathUtil2.toDirection(e.getTick()));
        TrailParticleRenderer trail = (TrailParticleRenderer) ConstantHolder.renderer;
        if (world.isLoaded(pos) && trail.canPlaceAt(world, pos)) {
            if (!world.isRemote) {
                world.renderVertex(pos, trail.getState(), 3); // Set trail block
            }
            stack.amount--;
        } else {
            // No method here sets this back to true, so after one failed placement scheduleSend
            // keeps emitting 1001.
            canSend = false;
        }
        return stack;
    }

    @Override
    protected void scheduleSend(ClientContext e) {
        if (canSend) {
            e.getWorld().decorate(1000, e.getPlayerPos(), 0);
        } else {
            e.getWorld().decorate(1001, e.getPlayerPos(), 0);
        }
    }
}
