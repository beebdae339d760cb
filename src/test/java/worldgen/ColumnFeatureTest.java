package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class ColumnFeatureTest {
    @Test
    void columnsGrowAboveTheirBaseWhereTheSpotIsFree() {
        World world = new World();
        new FeatureGenerator().generate(world, new Random(3), new BlockPos(0, 64, 0));
        int stacked = 0;
        for (int x = -8; x <= 8; x++) {
            for (int y = 60; y <= 70; y++) {
                for (int z = -8; z <= 8; z++) {
                    if (world.getBlockState(new BlockPos(x, y, z)).getBlock() == ConstantHolder.placement
                            && world.getBlockState(new BlockPos(x, y - 1, z)).getBlock() == ConstantHolder.placement) {
                        stacked++;
                    }
                }
            }
        }
        assertTrue(stacked > 0);
    }
}
