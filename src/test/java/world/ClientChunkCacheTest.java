package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientChunkCacheTest {
    @Test
    void unloadedChunksReadAsTheEmptyChunkOfAir() {
        World world = new World();
        world.setBlockState(new BlockPos(20, 64, 40), ConstantHolder.primaryValue.getDefaultState());
        PathFinder chunks = new PathFinder(world);
        // A chunk never loaded reads as a shared empty chunk of air.
        Chunk2 empty = chunks.getChunk(1, 2);
        assertTrue(empty instanceof IgnoredTileEntity);
        assertSame(ConstantHolder.air, empty.getBlockState(new BlockPos(20, 64, 40)));
        assertSame(empty, chunks.getChunk(new BlockPos(20, 64, 40)));

        Chunk2 loaded = chunks.loadChunk(1, 2);
        assertTrue(loaded.isActive());
        assertSame(loaded, chunks.getChunk(new BlockPos(20, 64, 40)));
        assertSame(ConstantHolder.primaryValue, loaded.getBlockState(new BlockPos(20, 64, 40)));
        assertEquals(1, chunks.getLoadedChunkCount());
        // chunkExists answers true even for coordinates never loaded.
        assertTrue(chunks.chunkExists(5, 5));

        chunks.unloadChunk(1, 2);
        assertFalse(loaded.isActive());
        // After unloading, the position falls back to the same empty chunk.
        assertSame(empty, chunks.getChunk(1, 2));
        assertEquals(0, chunks.getChunkCount());
    }
}
