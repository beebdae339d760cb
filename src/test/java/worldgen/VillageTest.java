package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class VillageTest {
    @Test
    void villageGrowsFromItsWellAlongRoadsAndIsBuiltOnTheGroundWithItsResidents() {
        World world = new World();
        SpawnPopulator villages = new SpawnPopulator();
        BlockPos well = null;
        // A village away from the desert, where its blocks are not swapped for sandstone.
        for (int chunk = 0; (well == null || world.getBase().sampleAt(well) == AbstractTintSource.ready) && chunk < 640; chunk += 16) {
            villages.generate(world, chunk, 0, null);
            // chunk << 4 turns a chunk index into a block x, so chunk 16 gives x 256.
            well = villages.findClosest(world, new BlockPos(chunk << 4, 64, 0));
        }
        assertNotNull(well);
        Random random = new Random(3);
        // Populates the 13 by 13 chunks from six below to six above the well's chunk on each axis.
        for (int cx = (well.getX() >> 4) - 6; cx <= (well.getX() >> 4) + 6; cx++) {
            for (int cz = (well.getZ() >> 4) - 6; cz <= (well.getZ() >> 4) + 6; cz++) {
                villages.populateArea(world, random, new PackedPos(cx, cz));
            }
        }
        // The well holds water at y 65 above its centre.
        assertSame(ConstantHolder.water, world.getBlockState(new BlockPos(well.getX(), 65, well.getZ())).getBlock());
        int road = 0, walls = 0;
        // Counts over a 201 by 201 square around the well: road blocks at y 1 and planks at y 64.
        for (int x = well.getX() - 100; x <= well.getX() + 100; x++) {
            for (int z = well.getZ() - 100; z <= well.getZ() + 100; z++) {
                road += world.getBlockState(new BlockPos(x, 1, z)).getBlock() == ConstantHolder.septenaryValue ? 1 : 0;
                walls += world.getBlockState(new BlockPos(x, 64, z)).getBlock() == ConstantHolder.planks ? 1 : 0;
            }
        }
        assertTrue(road > 20);
        assertTrue(walls > 30);
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof ActionScheduler));
    }
}
