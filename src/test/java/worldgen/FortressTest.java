package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class FortressTest {
    @Test
    void fortressGrowsFromItsStartThroughTheRegistryAndBuildsItsStairway() {
        Random random = new Random(0);
        StartPiece start = new StartPiece(random, 0, 0);
        List pieces = new ArrayList();
        pieces.add(start);
        start.addChildren(start, pieces, random);
        while (!start.pending.isEmpty()) {
            ((StructurePiece) start.pending.remove(random.nextInt(start.pending.size()))).addChildren(start, pieces, random);
        }
        TreeFeature stairs = null;
        for (Object piece : pieces) {
            if (piece instanceof TreeFeature) {
                stairs = (TreeFeature) piece;
            }
        }
        assertNotNull(stairs);
        assertTrue(pieces.size() > 5);
        assertNotNull(Factory.getId(start));

        World world = new World();
        BoundingBox3 box = (BoundingBox3) stairs.getBoundingBox();
        assertTrue(stairs.postProcess(world, random, new BoundingBox3(-200, 0, -200, 200, 255, 200)));
        int bricks = 0;
        for (int x = box.minX; x <= box.maxX; x++) {
            for (int y = box.minY; y <= box.maxY; y++) {
                for (int z = box.minZ; z <= box.maxZ; z++) {
                    bricks += world.getBlockState(new BlockPos(x, y, z)).getBlock() == ConstantHolder.trunk ? 1 : 0;
                }
            }
        }
        assertTrue(bricks > 50);
    }

    @Test
    void stairwaySideWallsHoldRailings() {
        World world = new World();
        TreeFeature stairs = TreeFeature.createPiece(new ArrayList(), new Random(0), 0, 64, 0, Facing.NORTH, 0);
        BoundingBox3 box = (BoundingBox3) stairs.getBoundingBox();
        assertTrue(stairs.postProcess(world, new Random(0), box));
        int railings = 0;
        for (int x = box.minX; x <= box.maxX; x++) {
            for (int y = box.minY; y <= box.maxY; y++) {
                for (int z = box.minZ; z <= box.maxZ; z++) {
                    railings += world.getBlockState(new BlockPos(x, y, z)).getBlock() == ConstantHolder.accentBlock ? 1 : 0;
                }
            }
        }
        assertEquals(20, railings);
    }
}
