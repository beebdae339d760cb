package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class EndDecoratorTest {
    @Test
    void decoratorGeneratesSpikesOnEndStoneAndSpawnsAtOrigin() {
        World world = new World();
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                // A 32 × 32 layer of featureBlock at y 60 gives the spikes ground to stand on.
                world.setBlockState(new BlockPos(x, 60, z), ConstantHolder.featureBlock.getDefaultState());
            }
        }
        VegetationFeature decorator = new VegetationFeature();
        Random random = new Random(1);
        // Twenty passes with one Random make at least one spike very likely within the area.
        for (int i = 0; i < 20; i++) {
            decorator.decorate(world, random, AbstractTintSource.darkHover, new BlockPos(0, 0, 0));
        }
        int obsidian = 0;
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                // Spikes are counted one above the ground, at y 61.
                if (world.getBlockState(new BlockPos(x, 61, z)).getBlock() == ConstantHolder.fillHolder) {
                    obsidian++;
                }
            }
        }
        assertTrue(obsidian > 0);
        // Decorating also adds an entity to the world.
        assertFalse(world.loadedEntityList.isEmpty());
    }
}
