/*
 * Scatters up to ten short single-block columns near a position, placing each block only where the
 * placement check allows.
 */
package GalvaLix;

import java.util.Random;

public class FeatureGenerator extends Feature {

    @Override
    public boolean generate(World world, Random rand, BlockPos pos) {
        for(int i = 0; i < 10; i++) {
            // Each offset is a difference of two draws, so x and z fall in -7..7 and y in -3..3.
            final BlockPos pos$ = pos.offset(rand.nextInt(8) - rand.nextInt(8),
                    rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if(world.isLoaded(pos$)) {
                // Height is 1 to 3: for example, a draw of 2 from nextInt(3) sets the bound to 3,
                // and nextInt(3) then adds 0 to 2.
                for(int j = 0, limit = (1 + rand.nextInt(rand.nextInt(3) + 1)); j < limit; j++)
                    if(ConstantHolder.placement.canPlace(world, pos$.up(j))) {
                        world.setBlock(pos$.up(j), ConstantHolder.placement.defaultState(), 2);
                    }
            }
        }
        // Reports success even when no block was placed.
        return true;
    }
}
