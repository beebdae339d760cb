/*
 * A world feature that seeds one block and then grows it by scattering copies below and around the
 * start position.
 */
package GalvaLix;

import java.util.Random;

public class PathWalker extends Feature
{
    public boolean generate(final World innerWorld, final Random random, final BlockPos x) {
        if (!innerWorld.isLoaded(x)) {
            return false;
        }
        // Generation goes ahead only when the block above x is Blocks2.requiredBlock.
        if (innerWorld.getChunk(x.up()).getIndex() != Blocks2.requiredBlock) {
            return false;
        }
        innerWorld.setBlock(x, Blocks2.placedBlock.getState(), 2);
        for (int loop = 0; loop < 1500; ++loop) {
            // Each offset in x and z is a difference of two nextInt(8) values, so it lies in
            // -7..7. The y offset lies in -11..0, so candidates are never above x.
            final BlockPos cpos = x.add(random.nextInt(8) - random.nextInt(8), -random.nextInt(12), random.nextInt(8) - random.nextInt(8));
            if (innerWorld.getChunk(cpos).getIndex().getMaterial() == Material4.AIR) {
                // count neighbours that already hold the placed block, stopping past one
                int n = 0;
                Direction2[] values;
                for (int length = (values = Direction2.values()).length, i = 0; i < length; ++i) {
                    if (innerWorld.getChunk(cpos.offset(values[i])).getIndex() == Blocks2.placedBlock) {
                        ++n;
                    }
                    if (n > 1) {
                        break;
                    }
                }
                // A block is placed only where exactly one of the six neighbours already holds it.
                // The growth therefore stays thin and branching instead of filling solid.
                if (n == 1) {
                    innerWorld.setBlock(cpos, Blocks2.placedBlock.getState(), 2);
                }
            }
        }
        return true;
    }
}
