// Stand-in for the game's chunk provider: chunks by position, generation, saving and unloading. The client's and the
// server's providers name most of its members in two ways: each name hands on to the other, and a provider gives one.
package GalvaLix;

import java.util.List;

public interface ChunkProvider {
    Chunk2 getChunk(int x, int z);

    void populate(ChunkProvider provider, int x, int z);

    /**
     * Each pair calls round, so a provider that overrides neither of a pair recurses into
     * StackOverflowError; in the game's interface each method is abstract.
     */
    default boolean isChunkLoaded(int x, int z) {
        return chunkExists(x, z);
    }

    default boolean chunkExists(int x, int z) {
        return isChunkLoaded(x, z);
    }

    default boolean tick(boolean all, LogSink progress) {
        return unloadChunks(all, progress);
    }

    default boolean unloadChunks(boolean all, LogSink progress) {
        return tick(all, progress);
    }

    default void flush() {
        flushLoader();
    }

    default void flushLoader() {
        flush();
    }

    default boolean tickAll() {
        return tick();
    }

    default boolean tick() {
        return tickAll();
    }

    default boolean shouldSave() {
        return canSave();
    }

    default boolean canSave() {
        return shouldSave();
    }

    default boolean shouldUnload(ChunkProvider provider, Chunk2 chunk, int x, int z) {
        return tryPopulateChunk(provider, chunk, x, z);
    }

    default boolean tryPopulateChunk(ChunkProvider provider, Chunk2 chunk, int x, int z) {
        return shouldUnload(provider, chunk, x, z);
    }

    default String getDebugString() {
        return toString();
    }

    default List findChunks(ChunkPos type, BlockPos pos) {
        return getPossibleCreatures(type, pos);
    }

    default List getPossibleCreatures(ChunkPos type, BlockPos pos) {
        return findChunks(type, pos);
    }

    default BlockPos findPos(World world, String name, BlockPos pos) {
        return findNearestStructure(world, name, pos);
    }

    default BlockPos findNearestStructure(World world, String name, BlockPos pos) {
        return findPos(world, name, pos);
    }

    default int getChunkCount() {
        return getLoadedChunkCount();
    }

    default int getLoadedChunkCount() {
        return getChunkCount();
    }

    default void onChunkLoad(Chunk2 chunk, int x, int z) {
        onChunkGenerated(chunk, x, z);
    }

    default void onChunkGenerated(Chunk2 chunk, int x, int z) {
        onChunkLoad(chunk, x, z);
    }

    default Chunk2 getChunk(BlockPos pos) {
        return getChunkAt(pos);
    }

    default Chunk2 getChunkAt(BlockPos pos) {
        return getChunk(pos);
    }
}
