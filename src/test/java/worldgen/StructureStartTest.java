package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class StructureStartTest {
    public static class Start extends Populator {
        public Start() {
        }

        Start(StructurePiece piece) {
            entries.add(piece);
            // Bounds are rebuilt after the piece is added, so getBounds matches its box, as
            // checked below.
            rebuildBounds();
        }
    }

    @Test
    void registeredPieceIsSavedMadeAgainAndBuiltByItsStart() {
        // StairsPiece is registered with Factory before its tag is turned back into a piece.
        Factory.register(StairsPiece.class, "");
        BoundingBox3 box = StairsPiece.createPiece(new java.util.ArrayList(), new Random(1), 0, 64, 0, Direction2.EAST);
        World world = new World();
        // Round trip: the piece is written with toTag and made again by Factory.create.
        StructurePiece piece = Factory.create((NbtTag) new StairsPiece(2, new Random(1), box, Direction2.EAST).toTag(), world);
        assertTrue(piece instanceof StairsPiece);
        assertArrayEquals(box.toState(), piece.getBoundingBox().toState());
        // 2 is the first constructor argument given when the piece was written.
        assertEquals(2, piece.getGroundLevel());
        Start loaded = new Start(piece);
        assertArrayEquals(box.toState(), loaded.getBounds().toState());

        for (int y = box.minY; y <= box.maxY; y++) {
            // A stone column at the box's minX, maxZ corner through the box's whole height.
            world.setBlockState(new BlockPos(box.minX, y, box.maxZ), ConstantHolder.primaryValue.getDefaultState());
        }
        // The area from -16 to 16 on x and z holds the box built at 0, 64, 0.
        loaded.pruneEntries(world, new Random(1), new BoundingBox3(-16, 0, -16, 16, 255, 16));
        assertTrue(world.isAirBlock(new BlockPos(box.minX, box.minY, box.maxZ)));
    }
}
