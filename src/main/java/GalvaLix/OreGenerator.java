/*
 * Places a feature built once in the constructor around a surface point: generate walks down
 * through air and water, then makes 128 random placement tries near the block it stops at.
 */
package GalvaLix;

import java.util.Random;

public class OreGenerator extends BaseModule {
    private final BlockState3 feature;

    public OreGenerator(GeneratorConfig config) {
        this.feature = ConstantHolder.placer.getFactory().build(SlotHandle.spawnOffset, config);
    }

    @Override
    public boolean generate(World world, Random rand, BlockPos pos) {
        Block block;
        // Move down through air and water until a solid block or the bottom of the world is reached
        for (; ((block = world.getChunk(pos).getState()).getMaterial() == Material4.AIR || block.getMaterial() == Material4.WATER) && pos.getY() > 0; pos = pos.below()) {
            ;
        }
        for (int i = 0; i < 128; i++) {
            // Each offset is a difference of two draws, so x and z span -7 to 7 and y spans -3 to
            // 3; draws of 5 and 2 give +3.
            BlockPos target = pos.offset(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
            if (!world.isLoaded(target)) {
                continue;
            }
            if (ConstantHolder.placer.place(world, target, feature)) {
                world.renderVertex(target, feature, 2);
            }
        }
        return true;
    }

}
