package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FortressSpawnTest {
    @Test
    void fortressIsPlacedInItsRegionCellAndOffersItsMobsWhereItStands() {
        World world = new World();
        ChunkSpawnGenerator fortresses = new ChunkSpawnGenerator();
        BlockPos found = null;
        // Each try starts at chunk cell × 16 + 8, the middle of a new 16-chunk cell, up to 8
        // cells. findClosest takes block coordinates, hence × 16 again.
        for (int cell = 0; cell < 8 && found == null; cell++) {
            fortresses.generate(world, cell * 16 + 8, 8, null);
            found = fortresses.findClosest(world, new BlockPos((cell * 16 + 8) * 16, 64, 8 * 16));
        }
        assertNotNull(found);
        int chunkX = found.getX() >> 4, chunkZ = found.getZ() >> 4;
        // The start chunk lies 4 to 11 chunks into its 16-chunk cell. For example, chunk 24 gives
        // 24 & 15 = 8.
        assertTrue((chunkX & 15) >= 4 && (chunkX & 15) < 12 && (chunkZ & 15) >= 4 && (chunkZ & 15) < 12);
        assertTrue(found.getY() >= 48 && found.getY() <= 70);
        assertTrue(fortresses.structureContains(world, found));
        assertTrue(fortresses.hasStructureAt(found));
        // A point at y 5 below the fortress is outside it.
        assertFalse(fortresses.structureContains(world, new BlockPos(found.getX(), 5, found.getZ())));
        // Spawn entries are read by position, so their order matters.
        assertEquals(FeatureModule17.class, ((TypeSlot) fortresses.getSpawnEntries().get(0)).type);
        assertEquals(ScaredMobEntity.class, ((TypeSlot) fortresses.getSpawnEntries().get(2)).type);
    }
}
