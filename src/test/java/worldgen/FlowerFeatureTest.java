package worldgen;

import GalvaLix.*;
import client.core.common.GalvaLix.OreVeinFeature;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class FlowerFeatureTest {
    @Test
    void flowersOfTheBlocksOwnKindAreScatteredOnTheGroundOnly() {
        // The flower's own type is SECOND, and FIRST is missing from its origin property.
        FeatureContext flower = new FeatureContext() {
            @Override
            public Block2.Kind getBlockType() {
                return Block2.Kind.SECOND;
            }
        };
        assertFalse(flower.getOrigin().getValues().contains(Block2.FIRST));
        // Asking for a value the property does not hold throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new OreVeinFeature(flower, Block2.FIRST));
        World world = new World();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // The ground is at y 63, so every flower must sit at 64.
                world.setBlockState(new BlockPos(x, 63, z), ConstantHolder.primaryValue.getDefaultState());
            }
        }
        new OreVeinFeature(flower, Block2.THIRD).generate(world, new Random(1), new BlockPos(0, 64, 0));
        int placed = 0;
        for (int x = -8; x <= 8; x++) {
            // The scan covers y 61 to 68 to catch any flower placed off the ground.
            for (int y = 61; y <= 68; y++) {
                for (int z = -8; z <= 8; z++) {
                    BlockState3 state = world.getBlockState(new BlockPos(x, y, z));
                    if (state.getBlock() == flower) {
                        assertEquals(64, y);
                        // Each placed flower carries the value the feature was built with.
                        assertEquals(Block2.THIRD, state.getValue(flower.getOrigin()));
                        placed++;
                    }
                }
            }
        }
        assertTrue(placed > 5);
    }
}
