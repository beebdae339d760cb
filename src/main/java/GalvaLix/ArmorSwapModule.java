/*
 * Places the stored block's default state at a position only when the cells below it and at it are
 * empty and enough neighbours are air. It counts air among five neighbours (four sides and above),
 * and separately counts how many of those five are loaded.
 */
package GalvaLix;

import java.util.Random;

public class ArmorSwapModule extends BaseModule {
    private final BlockState state;
    private final boolean enabled;

    public ArmorSwapModule(BlockState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos) {
        // A non-air cell below returns false before any counting.
        if(world.getChunk(pos.below()).getBlockState() != Blocks2.AIR) {
            return false;
        }
        if(world.getChunk(pos).getBlockState().getMaterial() != Material4.AIR && world.getChunk(pos).getBlockState() != Blocks2.AIR) {
            return false;
        }
        int i = 0;
        if(world.getChunk(pos.north()).getBlockState() == Blocks2.AIR) {
            ++i;
        }

        if(world.getChunk(pos.south()).getBlockState() == Blocks2.AIR) {
            ++i;
        }

        if(world.getChunk(pos.east()).getBlockState() == Blocks2.AIR) {
            ++i;
        }

        if(world.getChunk(pos.west()).getBlockState() == Blocks2.AIR) {
            ++i;
        }

        if(world.getChunk(pos.above()).getBlockState() == Blocks2.AIR) {
            ++i;
        }

        int i1 = 0;
        if(world.isLoaded(pos.north())) {
            ++i1;
        }

        if(world.isLoaded(pos.south())) {
            ++i1;
        }

        if(world.isLoaded(pos.east())) {
            ++i1;
        }

        if(world.isLoaded(pos.west())) {
            ++i1;
        }

        if(world.isLoaded(pos.above())) {
            ++i1;
        }

        // Read as (!enabled && i == 4 && i1 == 1) || i == 5: five air neighbours always place;
        // four need enabled false and exactly one loaded neighbour.
        if (!enabled && i == 4 && i1 == 1 || i == 5) {
            world.setBlockState(pos, state.getDefaultState(), 2);
            world.updateNeighbors(state, pos, random);
        }

        // Returns true whenever the first two checks pass, whether or not a block was placed.
        return true;
    }
}
