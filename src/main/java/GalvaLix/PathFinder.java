/*
 * Keeps loaded chunks both in a map keyed by packed x/z and in a list in load order; loadChunk
 * adds to both and unloadChunk removes from both. Lookups of coordinates never loaded return one
 * shared placeholder chunk rather than null. It reports every chunk as loaded and never asks to
 * save or unload.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PathFinder implements ChunkProvider {
	private static final Logger LOGGER = LogManager.getLogger();
	private Chunk2 emptyChunk;
	private ChunkMap chunkMap = new ChunkMap();
	/**
	 * Holds the same chunks as chunkMap, in load order; tickAll and getChunkCount read this list.
	 */
	private List chunks = Lists.newArrayList();
	private World world;

	public PathFinder(World world) {
		this.emptyChunk = new IgnoredTileEntity(world, 0, 0);
		this.world = world;
	}

	@Override
	public boolean isChunkLoaded(int x, int z) {
		return true;
	}

	public void unloadChunk(int x, int z) {
		// For coordinates never loaded, this is the placeholder, which neither the map nor the
		// list holds.
		Chunk2 chunk = getChunk(x, z);
		if (!chunk.isEmpty()) {
			chunk.rebuild();
		}

		this.chunkMap.remove(PackedPos.of(x, z));
		this.chunks.remove(chunk);
	}

	public Chunk2 loadChunk(int x, int z) {
		Chunk2 chunk = new Chunk2(this.world, x, z);
		chunkMap.put(PackedPos.of(x, z), chunk);
		chunks.add(chunk);
		chunk.setActive(true);
		return chunk;
	}

	@Override
	public Chunk2 getChunk(int x, int z) {
		Chunk2 chunk = (Chunk2) chunkMap.get(PackedPos.of(x, z));
		return chunk == null ? emptyChunk : chunk;
	}

	@Override
	public boolean tick(boolean force, LogSink sink) {
		return true;
	}

	@Override
	public void flush() {

	}

	@Override
	public boolean tickAll() {
		long l = System.currentTimeMillis();

		// chunks ticked after the first 5 ms are told they are running late
		for (Chunk2 chunk : (List<Chunk2>) chunks) {
			chunk.tick(System.currentTimeMillis() - l > 5L);
		}

		// Logging happens only when the whole pass takes more than 100 ms. The logged time is read
		// again, so it can differ slightly from the time tested.
		if (System.currentTimeMillis() - l > 100L) {
			LOGGER.info(StringDecoder.decrypt("", 1719892582),
					new Object[] { Long.valueOf(System.currentTimeMillis() - l) });
		}

		return false;
	}

	@Override
	public boolean shouldSave() {
		return false;
	}

	@Override
	public void populate(ChunkProvider provider, int x, int z) {
	}

	@Override
	public boolean shouldUnload(ChunkProvider provider, Chunk2 chunk, int x, int z) {
		return false;
	}

	@Override
	public String toString() {
		return new StringBuilder(StringDecoder.decrypt("", 273687911))
				.append(this.chunkMap.describe())
				.append(StringDecoder.decrypt("", 563846633))
				.append(this.chunks.size()).toString();
	}

	@Override
	public List findChunks(ChunkPos chunkPos, BlockPos pos) {
		return null;
	}

	@Override
	public BlockPos findPos(World world, String name, BlockPos pos) {
		return null;
	}

	@Override
	public int getChunkCount() {
		return this.chunks.size();
	}

	@Override
	public void onChunkLoad(Chunk2 chunkIn, int x, int z) {
	}

	@Override
	public Chunk2 getChunk(BlockPos pos) {
		// Shifting right by 4 floor-divides block coordinates by 16: x = 35 gives chunk 2, and x =
		// -1 gives -1.
		return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
