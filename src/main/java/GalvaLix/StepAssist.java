/*
 * Handler that targets the block one step from the context position, in a direction derived from
 * the selected slot. A loaded target becomes air and damages the stack, a barrier target gets a
 * tick update and neighbor notification, and otherwise firstTick is cleared.
 */
package GalvaLix;

class StepAssist extends EventHandler {
    /**
     * Starts true and is only cleared by process, never set back, so tick keeps playing event 1001
     * after the first miss.
     */
    private boolean firstTick = true;

    @Override
    protected ItemStack process(PlayerContext e, ItemStack stack) {
        World world = e.getWorld();
        BlockPos pos = e.getPos().offset(MathUtil2.getFacing(e.getSelectedSlot()));
        if (world.isLoaded(pos)) {
            world.setBlockState(pos, ConstantHolder.AIR.getDefaultState());
            if (stack.attemptDamage(1, world.random)) {
                // A true result from attemptDamage zeroes the amount, emptying the stack.
                stack.amount = 0;
            }
        } else if (world.getBlockState(pos).getBlock() == ConstantHolder.BARRIER) {
            ConstantHolder.BARRIER.updateTick(
                    world, pos,
                    ConstantHolder.BARRIER.getDefaultState()
                            .withProperty(ReachModule2.NORTH, true)
            );
            world.notifyNeighbors(pos);
        } else {
            firstTick = false;
        }
        return stack;
    }

    @Override
    protected void tick(PlayerContext e) {
        // The event id depends on whether the last action succeeded
        if (firstTick) {
            // firstTick selects event 1000 until process has cleared it.
            e.getWorld().playEvent(1000, e.getPos(), 0);
        } else {
            e.getWorld().playEvent(1001, e.getPos(), 0);
        }
    }
}
