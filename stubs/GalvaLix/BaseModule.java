// Stand-in for the game's world-generation feature base: generates into a world at a position.
package GalvaLix;

import java.util.Random;

public abstract class BaseModule {
    public BaseModule() {
    }

    public BaseModule(boolean notify) {
    }

    public abstract boolean generate(World world, Random random, BlockPos pos);

    protected void setBlock(World world, BlockPos pos, BlockState3 state) {
        // The flag is always 3 here, while the game's feature uses 2 unless it was built to
        // notify.
        world.setBlockState(pos, state, 3);
    }
}
