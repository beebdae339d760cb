// Stand-in for the game's plant base: it stands on solid ground and breaks when the ground goes.
package GalvaLix;

import java.util.Random;

public class BlockBase2 extends Block {
    protected BlockBase2() {
        super(Material4.decoration);
    }

    protected boolean canPlaceOn(Block ground) {
        return ground.isSolid();
    }

    public boolean canBlockStay(World world, BlockPos pos, BlockState3 state) {
        return canPlaceOn(world.getBlockState(pos.down()).getBlock());
    }

    // A scheduled or random tick: a plant that can't stay breaks.
    public void tick(World world, BlockPos pos, BlockState3 state, Random random) {
        if (!canBlockStay(world, pos, state)) {
            world.destroyBlock(pos, true);
        }
    }
}
