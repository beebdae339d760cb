package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class StrongholdTest {
    @Test
    void strongholdGrowsCorridorsFromItsStartAndCarvesThemIntoStone() {
        World world = new World();
        // Stronghold for chunk 4, -3, whose corner is block x 64, z -48.
        DungeonLayout stronghold = new DungeonLayout(world, new Random(21), 4, -3);
        assertTrue(stronghold.getEntries().size() > 3);
        assertTrue(stronghold.getEntries().getFirst() instanceof PieceHolder);
        int portalRooms = 0;
        for (Object piece : stronghold.getEntries()) {
            BlockBox box = ((StructurePiece) piece).getBoundingBox();
            // Each piece must start within 130 blocks of that corner, for example minX between -65
            // and 193.
            assertTrue(Math.abs(box.minX - (4 << 4)) < 130 && Math.abs(box.minZ - (-3 << 4)) < 130);
            portalRooms += piece instanceof RoomStructurePiece ? 1 : 0;
            for (Object other : stronghold.getEntries()) {
                if (other != piece) {
                    BlockBox o = ((StructurePiece) other).getBoundingBox();
                    // No piece may lie strictly inside another on all three axes at once.
                    assertFalse(box.minX > o.minX && box.maxX < o.maxX && box.minY > o.minY && box.maxY < o.maxY && box.minZ > o.minZ && box.maxZ < o.maxZ);
                }
            }
        }
        // At most one RoomStructurePiece per stronghold.
        assertTrue(portalRooms <= 1);
        // The stronghold's pieces are registered for saving as the game starts.
        assertNotNull(Factory.getId(stronghold.getEntries().getFirst()));

        BoundingBox3 bounds = stronghold.getBounds();
        for (int x = bounds.minX; x <= bounds.maxX; x++) {
            for (int y = bounds.minY; y <= bounds.maxY; y++) {
                for (int z = bounds.minZ; z <= bounds.maxZ; z++) {
                    // Fills the whole bounds with primaryValue first, so anything left as air
                    // afterwards was carved.
                    world.setBlockState(new BlockPos(x, y, z), ConstantHolder.primaryValue.getDefaultState(), 2);
                }
            }
        }
        // Builds the pieces using the stronghold's own bounds as the area.
        stronghold.pruneEntries(world, new Random(22), bounds);
        StructurePiece corridor = null;
        for (Object piece : stronghold.getEntries()) {
            // Keeps the last RoomPiece2 found.
            if (piece instanceof RoomPiece2) {
                corridor = (StructurePiece) piece;
            }
        }
        assertNotNull(corridor);
        BlockBox box = corridor.getBoundingBox();
        // Two blocks above the corridor floor at its centre; integer division rounds toward zero,
        // so (-5 + -2) / 2 gives -3.
        BlockPos middle = new BlockPos((box.minX + box.maxX) / 2, box.minY + 2, (box.minZ + box.maxZ) / 2);
        assertTrue(world.isAirBlock(middle));
        // The floor must be stoneHolder, not the primaryValue it was filled with.
        assertSame(ConstantHolder.stoneHolder, world.getBlockState(new BlockPos(middle.getX(), box.minY, middle.getZ())).getBlock());
    }
}
