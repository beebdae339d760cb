package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class StemTest {
    @Test
    void stemGrowsOnFarmlandThenSetsItsFruitBesideItAndFacesIt() {
        World world = new World();
        // Farmland lies under the stem and all four neighbours, because the fruit is set on a
        // neighbour and needs ground under it.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.setBlockState(new BlockPos(x, 63, z), ConstantHolder.FARMLAND.getDefaultState());
            }
        }
        CropBlock2 stem = new CropBlock2(ConstantHolder.pumpkin) {
        };
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, stem.getDefaultState());
        // A fixed seed makes the run repeatable. The 2000-tick bound ends the loop if no fruit
        // ever appears.
        Random random = new Random(11);
        BlockPos fruit = null;
        for (int tick = 0; tick < 2000 && fruit == null; tick++) {
            stem.tick(world, pos, world.getBlockState(pos), random);
            // All four horizontal neighbours are checked each tick, since the fruit can land on
            // any side.
            for (Object facing : BlockRegistry.HORIZONTAL) {
                if (world.getBlockState(pos.offset((Facing) facing)).getBlock() == ConstantHolder.pumpkin) {
                    fruit = pos.offset((Facing) facing);
                }
            }
        }
        assertNotNull(fruit);
        BlockState3 grown = world.getBlockState(pos);
        // A stem that has fruited holds 7, and at 7 canGrow is false.
        assertEquals(7, (int) (Integer) grown.getValue(CropBlock2.NORTH));
        assertFalse(stem.canGrow(world, pos, grown, false));
        // The actual state's PROPERTY points from the stem to its fruit.
        assertEquals(fruit, pos.offset((Facing) stem.getActualState(grown, world, pos).getValue(CropBlock2.PROPERTY)));

        // Without farmland under it, the stem turns to air on its next tick.
        world.setBlockState(pos.down(), ConstantHolder.primaryValue.getDefaultState());
        stem.tick(world, pos, world.getBlockState(pos), random);
        assertTrue(world.isAirBlock(pos));
    }
}
