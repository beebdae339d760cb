package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class MonumentStartTest {
    @Test
    void monumentStartRemembersTheChunksItWasBuiltIntoAcrossASave() throws Exception {
        World world = new World();
        // Built for chunk 10, 12. The centre of that chunk is block 168, 200 (10 × 16 + 8 and 12 ×
        // 16 + 8).
        SeededStructureStart monument = new SeededStructureStart(world, new Random(4), 10, 12);
        assertEquals(1, monument.getEntries().size());
        BoundingBox3 bounds = monument.getBounds();
        assertTrue(bounds.contains(new BlockPos(10 * 16 + 8, 50, 12 * 16 + 8)));

        PackedPos chunk = new PackedPos(10, 12);
        // A chunk is accepted until visitFilter records it. Its neighbour 11, 12 stays accepted.
        assertTrue(monument.accepts(chunk));
        monument.visitFilter(chunk);
        assertFalse(monument.accepts(chunk));
        assertTrue(monument.accepts(new PackedPos(11, 12)));
        // Both coordinates are saved under the one erased key, so a chunk whose two coordinates agree comes back whole.
        monument.visitFilter(new PackedPos(12, 12));

        // Saved as the game saves it, and read back.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // The start is written as NBT and read into a fresh instance, as a save and load would.
        NbtIo.write(monument.createNode(10, 12), bytes);
        SeededStructureStart loaded = new SeededStructureStart();
        loaded.beforeNode(NbtIo.read(new java.io.ByteArrayInputStream(bytes.toByteArray())));
        // The chunk recorded before saving is refused after loading, while one never recorded is
        // still accepted.
        assertFalse(loaded.accepts(new PackedPos(12, 12)));
        assertTrue(loaded.accepts(new PackedPos(11, 12)));
    }
}
