/*
 * Builds a LoadedChunk for each BlockPos key Guava asks it to load, passing along the world and
 * forced flag given at construction.
 */
package GalvaLix;

import com.google.common.cache.CacheLoader;

class EntryLoader extends CacheLoader {
	
	private final World world;
	private final boolean forced;

	public EntryLoader(World world, boolean forced) {
		this.world = world;
		this.forced = forced;
	}

	public LoadedChunk createEntry(BlockPos pos) {
		return new LoadedChunk(this.world, pos, this.forced);
	}

	public Object load(Object pos) {
		return this.createEntry((BlockPos) pos);
	}

}
