/*
 * Caches chunks under a packed x/z key and loads each one on demand: first from the loader's
 * storage, then from the generator, and otherwise it uses one shared placeholder chunk. Each
 * loaded chunk is kept in two places, chunkMap for lookup and loadedChunks for iteration. tick
 * drains unloadQueue and removes each chunk from both places after writing and saving it.
 * Population, creature lists and structure searches are passed on to the generator when one is
 * set.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChunkCache implements ChunkProvider {
	private static final Logger logger = LogManager.getLogger();

	// Set of long representing positions of chunks that are being unloaded.
	private Set unloadQueue = Collections.newSetFromMap(new ConcurrentHashMap<>());
	/**
	 * Placeholder built once at 0,0; the same instance is returned for every position that cannot
	 * be loaded or generated, and may be cached under several keys.
	 */
	private Chunk2 emptyChunk;
	private ChunkProvider generator;
	private WorldListener loader;
	/**
	 * When false on a non-remote world, getChunk returns the placeholder for uncached positions
	 * instead of loading them.
	 */
	public boolean keepLoaded = true;
	private ChunkMap chunkMap = new ChunkMap();
	// Chunks that are currently loaded.
	private List loadedChunks = Lists.newArrayList();
	private ConfigurableModule world;

	public ChunkCache(ConfigurableModule world, WorldListener loader, ChunkProvider generator) {
		this.emptyChunk = new IgnoredTileEntity(world, 0, 0);
		this.world = world;
		this.loader = loader;
		this.generator = generator;
	}

	@Override
	public boolean chunkExists(final int x, final int z) {
		return this.chunkMap.containsKey(ConfigEntry.pack(x, z));
	}

	public List getLoadedChunks() {
		return this.loadedChunks;
	}

	/**
	 * queues chunk for unloading.
	 */
	public void requestChunk(final int x, final int z) {
		// With the light map enabled, a position the world still reports as loaded is skipped;
		// otherwise every request is queued.
		if (this.world.lightMap.isEnabled()) {
			if (this.world.isChunkLoaded(x, z)) {
				return;
			}
			this.unloadQueue.add(ConfigEntry.pack(x, z));
		} else {
			this.unloadQueue.add(ConfigEntry.pack(x, z));
		}
	}

	public void requestLoadedChunks() {
		Iterator chunkIterator = this.loadedChunks.iterator();
		while (chunkIterator.hasNext()) {
			Chunk2 chunk = (Chunk2) chunkIterator.next();
			requestChunk(chunk.x, chunk.z);
		}
	}

	/**
	 * A cache hit returns at once; a miss tries storage, then the generator, then the placeholder,
	 * and registers the result before onLoad and init run.
	 */
	public Chunk2 loadChunk(final int x, final int z) {
		final long pos = ConfigEntry.pack(x, z);
		// Removing the key cancels a pending unload, so tick will not evict a chunk that was just
		// asked for again.
		this.unloadQueue.remove(pos);
		Chunk2 chunk = (Chunk2) this.chunkMap.get(pos);

		if (chunk == null) {
			chunk = this.loadChunkFromStorage(x, z);

			if (chunk == null) {
				if (this.generator == null) {
					chunk = this.emptyChunk;
				} else {
					try {
						chunk = this.generator.getChunk(x, z);
					} catch (final Throwable e) {
						final ErrorReport report = ErrorReport.create(e, StringDecryptor.decrypt("", -255555189));
						final StackReport category = report.addCategory(StringDecryptor.decrypt("", -1836443421));
						category.addEntry(StringDecryptor.decrypt("", 1288284549), String.format(StringDecryptor.decrypt("", -1311396009), new Object[] { Integer.valueOf(x), Integer.valueOf(z) }));
						category.addEntry(StringDecryptor.decrypt("", -1133434914), Long.valueOf(pos));
						category.addEntry(StringDecryptor.decrypt("", 972518363), this.generator.getDebugString());
						throw new RenderException(report);
					}
				}
			}

			// The map and the list are updated together; tick removes from both, so the two stay
			// in step.
			this.chunkMap.put(pos, chunk);
			this.loadedChunks.add(chunk);
			chunk.onLoad();
			chunk.init(this, this, x, z);
		}

		return chunk;
	}

	@Override
	public Chunk2 getChunk(final int x, final int z) {
		final Chunk2 chunk = (Chunk2) this.chunkMap.get(ConfigEntry.pack(x, z));
		// On a miss, loading happens only on a remote world or when keepLoaded is set. For
		// example, a non-remote world with keepLoaded false gets emptyChunk, and nothing is
		// cached.
		return (Chunk2) ((chunk == null) ? (
				(this.world.isRemote() || this.keepLoaded) ?
						loadChunk(x, z) : this.emptyChunk) : chunk);
	}

	/**
	 * Returns null when there is no loader, when storage has no chunk, or when an exception is
	 * logged, and loadChunk then falls back to the generator.
	 */
	private Chunk2 loadChunkFromStorage(final int x, final int z) {
		if (this.loader == null) {
			return null;
		}
		try {
			final Chunk2 chunk = this.loader.loadChunk(this.world, x, z);
			if (chunk != null) {
				chunk.setLastSaveTime(this.world.getWorldTime());
				if (this.generator != null) {
					this.generator.onChunkGenerated(chunk, x, z);
				}
			}
			return chunk;
		} catch (Exception e) {
			ChunkCache.logger.error(StringDecryptor.decrypt("", -667416888), (Throwable) e);
			return null;
		}
	}

	private void saveChunk(final Chunk2 chunk) {
		if (this.loader != null) {
			try {
				this.loader.writeChunk(this.world, chunk);
			} catch (Exception e) {
				ChunkCache.logger.error(StringDecryptor.decrypt("", -1348826459), (Throwable) e);
			}
		}
	}

	private void writeChunk(final Chunk2 chunk) {
		if (this.loader != null) {
			try {
				chunk.setLastSaveTime(this.world.getWorldTime());
				this.loader.saveChunkData(this.world, chunk);
			} catch (IOException e) {
				ChunkCache.logger.error(StringDecryptor.decrypt("", 1461967193), (Throwable) e);
			} catch (CacheException e2) {
				ChunkCache.logger.error(StringDecryptor.decrypt("", -1545637937), (Throwable) e2);
			}
		}
	}

	@Override
	public void populate(final ChunkProvider chunkExists, final int n, final int n2) {
		final Chunk2 chunk = this.getChunk(n, n2);
		// Marked as populating before the generator runs; onPopulated is called only when a
		// generator is set.
		if (!chunk.isPopulated()) {
			chunk.setPopulating();
			if (this.generator != null) {
				this.generator.populate(chunkExists, n, n2);
				chunk.onPopulated();
			}
		}
	}

	@Override
	public boolean tryPopulateChunk(final ChunkProvider generator, final Chunk2 chunk, final int n, final int n2) {
		if (this.generator != null && this.generator.tryPopulateChunk(generator, chunk, n, n2)) {
			this.getChunk(n, n2).onPopulated();
			return true;
		}
		return false;
	}

	@Override
	public boolean unloadChunks(final boolean b, final LogSink chunkLoadOverhead) {
		int n = 0;
		// Iterates a copy, so changes to loadedChunks during saving do not disturb the loop.
		final List list = Lists.newArrayList(this.loadedChunks);
		for (int i = 0; i < list.size(); ++i) {
			final Chunk2 chunk = (Chunk2) list.get(i);
			if (b) {
				this.saveChunk(chunk);
			}
			if (chunk.canUnload(b)) {
				this.writeChunk(chunk);
				chunk.setMarked(false);
				// Without b, the loop stops after the 24th unloadable chunk and returns false. For
				// example, with 30 eligible chunks it writes 24 and reports false; with b set it
				// processes all 30 and returns true.
				if (++n == 24 && !b) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void flushLoader() {
		if (this.loader != null) {
			this.loader.flush();
		}
	}

	@Override
	public boolean tick() {
		if (!this.world.deferred) {
			// Handles at most 100 queued keys per tick. A key with no cached chunk is simply
			// dropped from the queue.
			for (int i = 0; i < 100; ++i) {
				if (!this.unloadQueue.isEmpty()) {
					final Long n = (Long) this.unloadQueue.iterator().next();
					final Chunk2 chunk = (Chunk2) this.chunkMap.get(n);
					if (chunk != null) {
						chunk.onUnload();
						this.writeChunk(chunk);
						this.saveChunk(chunk);
						this.chunkMap.remove(n);
						this.loadedChunks.remove(chunk);
					}
					this.unloadQueue.remove(n);
				}
			}
			if (this.loader != null) {
				this.loader.tick();
			}
		}
		// Result comes only from the generator's tick, and is false when there is no generator.
		return this.generator != null && this.generator.tick();
	}

	@Override
	public boolean canSave() {
		return !this.world.deferred;
	}

	@Override
	public String getDebugString() {
		return new StringBuilder(StringDecryptor.decrypt("", 487687931)).append(this.chunkMap.size()).append(StringDecryptor.decrypt("", 1702229068)).append(this.unloadQueue.size()).toString();
	}

	@Override
	public List getPossibleCreatures(final ChunkPos position, final BlockPos blocky) {
		return this.generator == null ? Collections.emptyList() : this.generator.getPossibleCreatures(position, blocky);
	}

	@Override
	public BlockPos findNearestStructure(final World world, final String s, final BlockPos blocky) {
		return this.generator == null ? null : this.generator.findNearestStructure(world, s, blocky);
	}

	@Override
	public void onChunkGenerated(final Chunk2 chunk, final int n, final int n2) {
	}

	@Override
	public Chunk2 getChunkAt(final BlockPos blocky) {
		// Shifting right by 4 floor-divides by 16, so a block x of 17 gives chunk 1 and a block x
		// of -1 gives chunk -1.
		return this.getChunk(blocky.getX() >> 4, blocky.getZ() >> 4);
	}

	@Override
	public int getLoadedChunkCount() {
		return this.chunkMap.size();
	}
}
