package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class GrassFeatureTest {
    @Test
    void grassFallsToTheGroundAndIsScatteredOnIt() {
        World world = new World();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.setBlockState(new BlockPos(x, 40, z), ConstantHolder.primaryValue.getDefaultState());
            }
        }
        // It starts at y 90, far above the ground at 40, and has to fall to the surface.
        new OreGenerator(GeneratorConfig.UP).generate(world, new Random(2), new BlockPos(0, 90, 0));
        int placed = 0;
        for (int x = -8; x <= 8; x++) {
            // The scan covers y 37 to 90 so grass left in the air or below the surface would be
            // caught.
            for (int y = 37; y <= 90; y++) {
                for (int z = -8; z <= 8; z++) {
                    BlockState3 state = world.getBlockState(new BlockPos(x, y, z));
                    if (state.getBlock() == ConstantHolder.placer) {
                        // Every placed block sits directly on the ground, at 41.
                        assertEquals(41, y);
                        assertEquals(GeneratorConfig.UP, state.getValue(SlotHandle.spawnOffset));
                        placed++;
                    }
                }
            }
        }
        assertTrue(placed > 5);
    }
}
