package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.*;

class ServerChunkCacheTest {
    @Test
    void chunksAreSavedThroughTheLoaderWhenUnloadedAndLoadedBackFromIt() {
        ConfigurableModule world = new ConfigurableModule();
        DirectoryPageData loader = new DirectoryPageData(new File("unused"));
        PathFinder generator = new PathFinder(world);
        Chunk2 generated = generator.loadChunk(30, 40);
        ChunkCache chunks = new ChunkCache(world, loader, generator);

        assertSame(generated, chunks.getChunk(30, 40));
        assertTrue(chunks.chunkExists(30, 40));
        assertEquals(1, chunks.getLoadedChunkCount());
        assertNull(loader.getChunk(world, 30, 40));

        generated.setMarked(true);
        chunks.requestChunk(30, 40);
        chunks.tick();
        assertFalse(chunks.chunkExists(30, 40));
        assertSame(generated, loader.getChunk(world, 30, 40));

        generator.unloadChunk(30, 40);
        assertSame(generated, chunks.getChunk(30, 40));
        assertEquals(1, chunks.getLoadedChunkCount());

        world.deferred = true;
        assertFalse(chunks.canSave());
    }

    @Test
    void aCacheWithoutAGeneratorTicksAfterUnloading() {
        ConfigurableModule world = new ConfigurableModule();
        ChunkCache chunks = new ChunkCache(world, null, null);
        chunks.loadChunk(1, 2);

        chunks.requestChunk(1, 2);
        assertFalse(chunks.tick());
        assertFalse(chunks.chunkExists(1, 2));
    }
}
