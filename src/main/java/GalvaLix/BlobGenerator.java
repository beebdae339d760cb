/*
 * Places up to three overlapping, roughly round clumps of one stored block state, each clump
 * shifted sideways and possibly one block down from the one before. generate first walks the start
 * position downward and gives up at height 3 or below; otherwise it fills each clump around the
 * current center.
 */
package GalvaLix;

import java.util.Random;

public class BlobGenerator extends Feature {
    private final BlockState  block;
    /**
     * Base half-extent of each clump. A negative value makes generate place nothing yet still
     * return true.
     */
    private final int         size;
     public BlobGenerator(BlockState block, int size) {
        super(false);
        this.block = block;
        this.size = size;
    }
    @Override
    public boolean generate(World worldIn, Random rand, BlockPos pos) {
        // Steps down one block per iteration, stopping early only when the position below is not
        // loaded and its chunk reports one of the three listed states.
        for (; pos.getY() > 3; pos = pos.below()) {
            if (!(worldIn.isLoaded(pos.below()))) {
                BlockState block = worldIn.getChunk(pos.below()).getBlockState();
                if (block == Blocks2.typedValue || block == Blocks2.secondaryValue || block == Blocks2.primaryValue) {
                    break;
                }
            }
        }
        // No stopping point was found above height 3, so nothing is placed.
        if (pos.getY() <= 3) {
             return false;
        }
        int s = size;
        // s never changes, so this runs exactly three passes when size is zero or more, and none
        // otherwise.
        for (int l = 0; s >= 0 && l < 3; ++l) {
            int i = s + rand.nextInt(2);
            int j = s + rand.nextInt(2);
            int k = s + rand.nextInt(2);
            // Example: size 1 rolling i=1, j=2, k=1 gives f = 4*0.333+0.5 ≈ 1.83, so box cells
            // within squared distance about 3.35 of the center are filled.
            float f  = (i + j + k) * 0.333F + 0.5F;
            for (BlockPos blockpos : (Iterable<BlockPos>) BlockPos.rangeOf(pos.offset(-i, -j, -k), pos.offset(i, j, k))) {
                if (blockpos.distanceSqTo(pos) <= f * f) {
                    worldIn.renderVertex(blockpos, block.defaultState(), 4);
                }
            }
            // Next center moves by -(s+1) to s on x and z and by 0 or -1 on y; s=1 gives x and z
            // offsets from -2 to 1.
            pos = pos.offset(-(s + 1) + rand.nextInt(2 + s * 2), 0 - rand.nextInt(2), -(s + 1) + rand.nextInt(2 + s * 2));
        }
        return true;
    }
}
