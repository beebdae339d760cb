/*
 * Fills a flat disc around an origin that must be air, replacing only blocks whose state matches
 * either of two fixed states with the configured state; it returns false with no changes when the
 * origin is not air, and true otherwise.
 */
package GalvaLix;

import java.util.Random;

public class BlockSphereGenerator
        extends Feature {
    private BlockState state;
    private int size;

    public BlockSphereGenerator(BlockState blockState, int maxSize) {
        this.state = blockState;
        this.size = maxSize;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos origin) {
        if (world.getChunk(origin).getBlockState().getMaterial() != Material4.AIR) {
            return false;
        }
        // The radius falls in the range 2 to size - 1, so size must exceed 2 for nextInt to accept
        // its bound; with size 6 the radius ranges from 2 to 5.
        int radius = random.nextInt(this.size - 2) + 2;
        int halfHeight = 2;
        int x = origin.getX() - radius;
        while (x <= origin.getX() + radius) {
            int z = origin.getZ() - radius;
            while (z <= origin.getZ() + radius) {
                int dx = x - origin.getX();
                int dz = z - origin.getZ();
                // Keeps only columns inside the circle: with radius 3, offset (2,2) gives 8 <= 9
                // and is filled, while (3,1) gives 10 and is skipped.
                if (dx * dx + dz * dz <= radius * radius) {
                    int y = origin.getY() - halfHeight;
                    while (y <= origin.getY() + halfHeight) {
                        BlockPos target = new BlockPos(x, y, z);
                        BlockState current = world.getChunk(target).getBlockState();
                        if (current == Blocks2.secondaryValue || current == Blocks2.typedValue) {
                            world.setBlock(target, this.state.getDefaultState(), 2);
                        }
                        ++y;
                    }
                }
                ++z;
            }
            ++x;
        }
        return true;
    }
}
