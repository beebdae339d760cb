package worldgen;

import GalvaLix.*;
import app.client.gui.GalvaLix.FenceBlock;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class VineFeatureTest {
    @Test
    void vinesClimbAWallUpToHeight128AndFallFromTheTopWhenTheirSidesAreChecked() {
        World world = new World();
        // Wall column at x 1, z 0 from y 60 to 139, beside the vine spot at x 0.
        for (int y = 60; y < 140; y++) {
            world.setBlockState(new BlockPos(1, y, 0), ConstantHolder.primaryValue.getDefaultState(), 2);
        }
        new CaveCarver().generate(world, new Random(1), new BlockPos(0, 64, 0));
        // Vines fill y 64 to 127, 64 blocks, and y 128 stays air.
        for (int y = 64; y < 128; y++) {
            BlockState3 vine = world.getBlockState(new BlockPos(0, y, 0));
            assertSame(ConstantHolder.placement, vine.getBlock());
            // Each vine has WEST set and NORTH unset.
            assertEquals(Boolean.TRUE, vine.getValue(FenceBlock.WEST));
            assertEquals(Boolean.FALSE, vine.getValue(FenceBlock.NORTH));
        }
        assertTrue(world.isAirBlock(new BlockPos(0, 128, 0)));

        // Each vine names the side away from the wall, so only the one below keeps it up: when the top one
        // rechecks its sides, the column comes down from the top.
        world.setBlockState(new BlockPos(1, 100, 0), ConstantHolder.air.getDefaultState());
        assertFalse(world.isAirBlock(new BlockPos(0, 100, 0)));
        // Removing the wall block at the top, y 127, brings down the whole column from 127 to 64.
        world.setBlockState(new BlockPos(1, 127, 0), ConstantHolder.air.getDefaultState());
        for (int y = 64; y < 128; y++) {
            assertTrue(world.isAirBlock(new BlockPos(0, y, 0)));
        }
    }
}
