/*
 * Navigator built on Material4.DEFAULT that hands out a new ClientModule per chunk, reports no
 * skylight, dimension id 3 and ArrayBufferKind.DEFAULT. Its populate step runs the base population
 * and then calls populateAt at a random altitude.
 */
package GalvaLix;

import java.util.Random;

public class WorldGenerator extends AbstractNavigator {

    protected WorldGenerator() {
        super(Material4.DEFAULT);
    }

    @Override
    public AnimationBase createChunk(World world, int chunkDimension) {
        return new ClientModule();
    }

    @Override
    public Item generateChunk(BlockStateInfo state, Random random, int chunkDimension) {
        return null;
    }

    @Override
    public int getMinHeight(Random random) {
        return 0;
    }

    @Override
    public void populate(World world, BlockPos pos, BlockStateInfo state, float factor, int level) {
        // The base population runs first, so populateAt works on the world after it.
        super.populate(world, pos, state, factor, level);
        // Each nextInt(15) yields 0 to 14, so altitude spans 15 to 43 and clusters near the
        // middle; draws of 3 and 7 give 25.
        int altitude = 15 + world.random.nextInt(15) + world.random.nextInt(15);
        populateAt(world, pos, altitude);
    }

    @Override
    public boolean hasSkylight() {
        return false;
    }

    @Override
    public int getDimensionId() {
        return 3;
    }

    @Override
    public ArrayBufferKind getKind() {
        return ArrayBufferKind.DEFAULT;
    }

    @Override
    public Item createDecorator(World world, BlockPos pos) {
        return null;
    }
}
