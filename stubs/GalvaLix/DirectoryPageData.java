// Stand-in for the game's chunk loader for a world folder: chunks kept by position while the world runs.
package GalvaLix;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DirectoryPageData implements WorldListener {
    /**
     * The folder is never read or written here; the game's loader stores chunks in region files
     * under it.
     */
    private final File directory;
    private final Map<Long, Chunk2> chunks = new HashMap<>();

    public DirectoryPageData(File directory) {
        this.directory = directory;
    }

    public Chunk2 getChunk(World world, int x, int z) {
        return chunks.get((long) x << 32 | (z & 0xFFFFFFFFL));
    }

    public void setChunk(World world, Chunk2 chunk) {
        chunks.put((long) chunk.x << 32 | (chunk.z & 0xFFFFFFFFL), chunk);
    }

    public void addChunk(World world, Chunk2 chunk) {
    }

    public void clearChunks() {
    }

    public void reset() {
    }
}
