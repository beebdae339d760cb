// Stand-in for the game's minecart dispense behaviour (the host, not rebuilt): a cart of the item's type on the rail in
// front of the dispenser; with no rail there, the plain behaviour.
package GalvaLix;

class SharedStateImpl extends EventHandler implements GalvaLix.dispense.SharedState {
    @Override
    protected ItemStack onMessage(ClientContext source, ItemStack stack) {
        World world = source.getWorld();
        BlockPos pos = source.getPlayerPos().offset(MathUtil2.toDirection(source.getTick()));
        // The game also tries a rail one block lower; this stub doesn't.
        if (!TrackSegmentData.isRail(world.getChunk(pos))) {
            return super.onMessage(source, stack);
        }
        world.addEntity(Entity.create(world, pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5, ItemUseAction.getFactory((ItemUseAction) stack.getItem())));
        stack.split(1);
        return stack;
    }
}
