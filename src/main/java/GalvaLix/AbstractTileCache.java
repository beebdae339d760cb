/*
 * Holds per-search tile state for one entity: initialize binds a tickable, empties the tile queue
 * and sizes the entity's footprint, and subclasses then get tiles through the protected getTile,
 * which keys each coordinate triple into the queue so repeated requests share one ChunkTile.
 */
package GalvaLix;

public abstract class AbstractTileCache {
    protected Tickable tickable;
    protected PacketQueue queue = new PacketQueue();
    protected int width;
    protected int height;
    protected int depth;

    public void initialize(Tickable tickable, Entity3 entity) {
        this.tickable = tickable;
        // Clearing here keeps tiles from an earlier initialize out of the new lookups.
        this.queue.clear();
        // Each size rounds up past the entity's extent: width 0.6 gives floor(1.6) = 1, height 1.8
        // gives floor(2.8) = 2; depth is also taken from width.
        this.width = MathHelper.floor(entity.width + 1.0f);
        this.height = MathHelper.floor(entity.height + 1.0f);
        this.depth = MathHelper.floor(entity.width + 1.0f);
    }

    public void reset() {
    }

    // Returns the cached tile for these coordinates, creating and caching it on first use.
    protected ChunkTile getTile(int x, int y, int z) {
        int key = ChunkTile.makeHash(x, y, z);
        ChunkTile tile = (ChunkTile)this.queue.get(key);
        if (tile == null) {
            tile = new ChunkTile(x, y, z);
            this.queue.put(key, tile);
        }
        return tile;
    }

    public abstract ChunkTile getTile(Entity3 entity);

    public abstract ChunkTile findTile(Entity3 entity, double x, double y, double z);

    public abstract int collide(ChunkTile[] options, Entity3 entity, ChunkTile current, ChunkTile target, float maxDistance);
}
