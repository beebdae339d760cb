/*
 * Declares per-world storage of Chunk2 objects, looked up by x and z coordinates.
 */
package GalvaLix;

public interface PageData {
	public Chunk2 getChunk(World worldIn, int x, int z);

	public void setChunk(World worldIn, Chunk2 chunkx);

	public void addChunk(World worldIn, Chunk2 chunkx);

	public void clearChunks();

	public void reset();
}
