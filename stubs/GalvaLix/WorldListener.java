// Stand-in for the game's chunk loader under the names the server's chunk provider calls it by (see PageData).
package GalvaLix;

import java.io.IOException;

public interface WorldListener extends PageData {
    default Chunk2 loadChunk(World world, int x, int z) throws IOException {
        return getChunk(world, x, z);
    }

    default void saveChunkData(World world, Chunk2 chunk) throws IOException, CacheException {
        setChunk(world, chunk);
    }

    default void writeChunk(World world, Chunk2 chunk) throws IOException {
        addChunk(world, chunk);
    }

    default void tick() {
        clearChunks();
    }

    default void flush() {
        reset();
    }
}
