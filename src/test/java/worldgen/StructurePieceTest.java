package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class StructurePieceTest {
    /**
     * 65 by 65 blocks around the origin, the full height from 0 to 255.
     */
    private static final BoundingBox3 AREA = new BoundingBox3(-32, 0, -32, 32, 255, 32);

    private static World stone() {
        World world = new World();
        // Stone block spanning x and z from -12 to 12 and y from 50 to 70. The box below plus a
        // one-block margin must fit inside it, or the margin is air in the empty world.
        for (int x = -12; x <= 12; x++) {
            for (int y = 50; y <= 70; y++) {
                for (int z = -12; z <= 12; z++) {
                    world.setBlockState(new BlockPos(x, y, z), ConstantHolder.primaryValue.getDefaultState());
                }
            }
        }
        return world;
    }

    @Test
    void stairsPieceCarvesItsStairwayIntoTheWorld() {
        World world = stone();
        Random random = new Random(3);
        List pieces = new ArrayList();
        BoundingBox3 box = StairsPiece.createPiece(pieces, random, 0, 64, 0, Direction2.WEST);
        assertNotNull(box);
        StairsPiece stairs = new StairsPiece(0, random, box, Direction2.WEST);
        pieces.add(stairs);
        // The first piece is already in the list, and a second one at 1, 64, -1 overlaps it, so
        // null is expected.
        assertNull(StairsPiece.createPiece(pieces, random, 1, 64, -1, Direction2.WEST));
        assertTrue(stairs.postProcess(world, random, AREA));
        int carved = 0;
        // Scans one block past every face: inside the box some blocks become air, and outside it
        // nothing does.
        for (int x = box.minX - 1; x <= box.maxX + 1; x++) {
            for (int y = box.minY - 1; y <= box.maxY + 1; y++) {
                for (int z = box.minZ - 1; z <= box.maxZ + 1; z++) {
                    boolean air = world.isAirBlock(new BlockPos(x, y, z));
                    if (box.contains(new BlockPos(x, y, z))) {
                        carved += air ? 1 : 0;
                    } else {
                        assertFalse(air);
                    }
                }
            }
        }
        // Some blocks are carved but never the whole box: more than 20 and fewer than its volume.
        assertTrue(carved > 20 && carved < box.getXSize() * box.getYSize() * box.getZSize());
    }

    @Test
    void pieceIsNotBuiltIntoLiquid() {
        World world = stone();
        Random random = new Random(3);
        BoundingBox3 box = StairsPiece.createPiece(new ArrayList(), random, 0, 64, 0, Direction2.WEST);
        // Blocks.ANCHOR just above the box's top corner stops the build.
        world.setBlockState(new BlockPos(box.minX, box.maxY + 1, box.minZ), Blocks.ANCHOR.getDefaultState());
        // postProcess reports false and leaves every block of the column at minX + 1, minZ + 1 as
        // stone.
        assertFalse(new StairsPiece(0, random, box, Direction2.WEST).postProcess(world, random, AREA));
        for (int y = box.minY; y <= box.maxY; y++) {
            assertFalse(world.isAirBlock(new BlockPos(box.minX + 1, y, box.minZ + 1)));
        }
    }
}
