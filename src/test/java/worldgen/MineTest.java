package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class MineTest {
    @Test
    void mineGrowsTunnelPiecesAndCarvesThemIntoStone() {
        World world = new World();
        // A mine started at chunk 3, -2 with seed 7 must hold more than one piece.
        SpawnSpot mine = new SpawnSpot(world, new Random(7), 3, -2);
        assertTrue(mine.getEntries().size() > 1);
        BoundingBox3 bounds = mine.getBounds();
        for (Object piece : mine.getEntries()) {
            // Every piece overlaps the mine's overall bounds.
            assertTrue(bounds.intersects(((StructurePiece) piece).getBoundingBox()));
        }
        // Rock fills the bounds plus a one-block margin on every side. The carving has stone to
        // cut, and the margin shows nothing outside is touched.
        for (int x = bounds.minX - 1; x <= bounds.maxX + 1; x++) {
            for (int y = bounds.minY - 1; y <= bounds.maxY + 1; y++) {
                for (int z = bounds.minZ - 1; z <= bounds.maxZ + 1; z++) {
                    world.setBlockState(new BlockPos(x, y, z), ConstantHolder.primaryValue.getDefaultState(), 2);
                }
            }
        }
        // A different seed for carving than for laying out the pieces.
        mine.pruneEntries(world, new Random(8), bounds);
        StructurePiece root = (StructurePiece) mine.getEntries().getFirst();
        BlockBox box = root.getBoundingBox();
        // The root piece is carved at an offset of 2, 2 on its floor, while 1, 1 stays solid.
        assertTrue(world.isAirBlock(new BlockPos(box.minX + 2, box.minY, box.minZ + 2)));
        assertFalse(world.isAirBlock(new BlockPos(box.minX + 1, box.minY, box.minZ + 1)));
        // The corner just outside the bounds keeps its rock.
        assertFalse(world.isAirBlock(new BlockPos(bounds.minX - 1, bounds.minY - 1, bounds.minZ - 1)));
    }

    @Test
    void mineGeneratorStartsMinesOnlyFarFromTheOrigin() {
        World world = new World();
        RandomChanceRule mines = new RandomChanceRule(Collections.singletonMap("", "1"));
        // Chunk 0, 0 is near the origin and gets no mine.
        mines.generate(world, 0, 0, null);
        assertFalse(mines.hasStructureAt(new BlockPos(8, 40, 8)));
        mines.generate(world, 200, 200, null);
        // Chunk 200, 200 starts at block 3200, far enough out to get one.
        assertNotNull(mines.findClosest(world, new BlockPos(200 * 16, 40, 200 * 16)));
    }
}
