// Stand-in for the game's dye item (the host, not rebuilt): bone meal on a plant that can grow makes it grow, and is used up.
package GalvaLix;

import GalvaLix.growable.Tickable2;

public class DyeItem {
    public static boolean applyBonemeal(ItemStack stack, World world, BlockPos pos) {
        BlockState3 state = world.getBlockState(pos);
        if (!(state.getBlock() instanceof Tickable2)) {
            return false;
        }
        Tickable2 plant = (Tickable2) state.getBlock();
        if (!plant.canGrow(world, pos, state, world.isRemote)) {
            return false;
        }
        if (!world.isRemote) {
            if (plant.canUseBonemeal(world, world.random, pos, state)) {
                plant.grow(world, world.random, pos, state);
            }
            --stack.amount;
        }
        return true;
    }
}
