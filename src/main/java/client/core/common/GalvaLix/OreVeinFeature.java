/*
 * Scatters one block state at up to 64 random positions around an origin. The state is built once
 * in setup from the context's feature config, the origin and the given block. generate then keeps
 * only the positions that are loaded, pass the height limit and that the context approves.
 */
package client.core.common.GalvaLix;

import GalvaLix.*;

import java.util.Random;

public class OreVeinFeature
extends Feature {
    private FeatureContext context;
    private BlockState3 state;

    public OreVeinFeature(FeatureContext context, Block2 block) {
        this.setup(context, block);
    }

    /**
     * Can be called again to point the same instance at a new context or block; the state is
     * rebuilt each time.
     */
    public void setup(FeatureContext context, Block2 block) {
        this.context = context;
        this.state = context.getFeatureConfig().setup(context.getOrigin(), block);
    }

    @Override
    public boolean generate(World world, Random random, BlockPos origin) {
        // Tries 64 random positions scattered around the origin
        for (int i = 0; i < 64; ++i) {
            // Each axis offset is the difference of two draws, giving -7..7 on X and Z and -3..3
            // on Y with values near zero most likely; for example draws of 5 and 2 give +3.
            BlockPos pos = origin.offset(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            // Positions that fail any test are skipped, so fewer than 64 blocks may be placed.
            if (!world.isLoaded(pos) || world.lightMap.isEnabled() && pos.getY() >= 255 || !this.context.canPlace(world, pos, this.state)) continue;
            world.setBlock(pos, this.state, 2);
        }
        // Returns true even if no block was placed.
        return true;
    }
}
