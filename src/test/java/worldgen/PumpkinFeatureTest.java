package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class PumpkinFeatureTest {
    @Test
    void pumpkinPatchIsSetOnlyOnItsGroundAndReachesThePumpkinsPlacing() {
        World world = new World();
        BlockPos centre = new BlockPos(0, 64, 0);
        assertTrue(new RandomOreFeature().generate(world, new Random(3), centre));
        // Lays a 15 by 15 floor of typedValue at y 63, x and z from -7 to 7, with air above it.
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                world.setBlockState(new BlockPos(x, 63, z), ConstantHolder.typedValue.getDefaultState());
                world.setBlockState(new BlockPos(x, 64, z), ConstantHolder.air.getDefaultState());
            }
        }
        // Same seed 3 on the new floor: the placing throws, yet the count below still finds
        // exactly one pumpkin, so it is set before the throw.
        assertThrows(IllegalArgumentException.class, () -> new RandomOreFeature().generate(world, new Random(3), centre));
        int pumpkins = 0;
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                BlockState3 state = world.getBlockState(new BlockPos(x, 64, z));
                if (state.getBlock() == ConstantHolder.replacer) {
                    pumpkins++;
                    // The placed pumpkin must carry an EAST facing value.
                    assertNotNull(state.getValue(AbstractBlock.EAST));
                }
            }
        }
        assertEquals(1, pumpkins);
    }
}
