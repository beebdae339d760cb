// Stand-in for the game's chunk: its world and position; its blocks, block entities and entities are the world's.
package GalvaLix;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

public class Chunk2 {
    // A random source fixed for the chunk, the world seed and the salt.
    public Random getRandom(long salt) {
        // This seed formula is its own, so sequences differ from the game's chunk random for the
        // same chunk and salt.
        return new Random(world.getSeed() ^ (31L * chunkX + chunkZ) * 1000003L ^ salt);
    }
    public final World world;
    public final int x;
    public final int z;
    public final int chunkX;
    public final int chunkZ;

    // The time players have spent in the chunk, under the names the chunk watcher keeps it by; the stand-in's chunks are
    // whole as they are made, so every one is populated.
    private long inhabited;

    public long isSneaking() {
        return inhabited;
    }

    public void setLastUpdate(long time) {
        inhabited = time;
    }

    public boolean profile() {
        return true;
    }

    public Chunk2(World world, int x, int z) {
        this.world = world;
        this.x = this.chunkX = x;
        this.z = this.chunkZ = z;
    }

    // The entity of this id in the chunk's world.
    public Entity7 find(java.util.UUID id) {
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof Entity7 && ((Entity) entity).getUniqueId().equals(id)) {
                return (Entity7) entity;
            }
        }
        return null;
    }

    public World getWorld() {
        return world;
    }

    public boolean isChunkAt(int x, int z) {
        return x == this.x && z == this.z;
    }

    public int getHeight(int x, int z) {
        return world.getSurfacePosition(new BlockPos((this.x << 4) + x, 0, (this.z << 4) + z)).getY();
    }

    public void onLoad() {
    }

    public void onUnload() {
    }

    public Block getBlockState(BlockPos pos) {
        return world.getBlockState(pos).getBlock();
    }

    // Its contents by position within the chunk: the state, the state at x, y, z, the height of the ground.
    public BlockState3 getState(BlockPos pos) {
        return stateAt(pos.getX(), pos.getY(), pos.getZ());
    }

    public BlockState3 stateAt(int x, int y, int z) {
        return world.getBlockState(new BlockPos((this.x << 4) + (x & 15), y, (this.z << 4) + (z & 15)));
    }

    public int getHeightValue(int x, int z) {
        return getHeight(x, z);
    }

    /**
     * Always full light here; the game's chunk reads stored light.
     */
    public int getLightValue(BlockPos pos) {
        return 15;
    }

    /**
     * Only 255 or 0 here; the game's chunk gives each block's own opacity.
     */
    public int getLightOpacity(BlockPos pos) {
        return getBlockState(pos).isOpaqueCube() ? 255 : 0;
    }

    public int getLightLevel(ChunkAccess type, BlockPos pos) {
        return type.lightLevel;
    }

    public void setLightLevel(ChunkAccess type, BlockPos pos, int level) {
    }

    /**
     * Block light is ignored here, unlike the game, which takes the larger of darkened sky and
     * block light.
     */
    public int getLightFor(BlockPos pos, int skyDarkening) {
        return Math.max(0, 15 - skyDarkening);
    }

    public void onEntityAdded(Entity7 entity) {
    }

    public void onEntityRemoved(Entity7 entity) {
    }

    public void addEntity(Entity7 entity, int section) {
    }

    public boolean isPositionEmpty(BlockPos pos) {
        return world.getSurfacePosition(pos).getY() <= pos.getY();
    }

    public AnimationBase getTileEntity(BlockPos pos, NodeKind mode) {
        return world.getTileEntity(pos);
    }

    public void addTileEntity(AnimationBase tileEntity) {
        world.setTileEntity(tileEntity.getPos(), tileEntity);
    }

    public void setTileEntity(BlockPos pos, AnimationBase tileEntity) {
        world.setTileEntity(pos, tileEntity);
    }

    public void removeTileEntity(BlockPos pos) {
        world.removeTileEntity(pos);
    }

    public void unload() {
    }

    public void tick() {
    }

    public void flush() {
    }

    public void collectEntities(Entity7 except, BoundingBox box, List found, Predicate filter) {
        for (Object entity : world.getEntitiesInBox(except, box)) {
            if (filter == null || filter.apply(entity)) {
                found.add(entity);
            }
        }
    }

    public void collectEntitiesOfClass(Class type, BoundingBox box, List found, Predicate filter) {
        for (Object entity : world.getEntitiesInBox(null, box)) {
            if (type.isInstance(entity) && (filter == null || filter.apply(entity))) {
                found.add(entity);
            }
        }
    }

    public boolean canSave(boolean all) {
        return false;
    }

    public Random createRandom(long seed) {
        return new Random(seed);
    }

    public boolean isTicking() {
        return true;
    }

    public boolean isLoadedAt(int x, int z) {
        return true;
    }

    // Whether the chunk is a placeholder with nothing in it.
    public boolean isEmpty() {
        return false;
    }

    private boolean loaded;

    public void setActive(boolean loaded) {
        this.loaded = loaded;
    }

    public void rebuild() {
        this.loaded = false;
    }

    public boolean isActive() {
        return loaded;
    }

    public void tick(boolean late) {
    }

    // Population and saving: whether the chunk has its features, and whether it changed since it was saved.
    private boolean populated;
    private boolean modified;
    private long lastSaveTime;

    // A chunk is populated once the three after it are there, so a new chunk may complete this one or the three before it.
    public void init(ChunkProvider provider, ChunkProvider generator, int x, int z) {
        for (int cx = x - 1; cx <= x; cx++) {
            for (int cz = z - 1; cz <= z; cz++) {
                if (provider.chunkExists(cx, cz) && provider.chunkExists(cx + 1, cz + 1) && provider.chunkExists(cx, cz + 1) && provider.chunkExists(cx + 1, cz)) {
                    provider.populate(generator, cx, cz);
                }
            }
        }
    }

    public void setLastSaveTime(long time) {
        this.lastSaveTime = time;
    }

    public boolean isPopulated() {
        return populated;
    }

    public void setPopulating() {
        this.populated = true;
    }

    public void onPopulated() {
        this.modified = true;
    }

    public boolean canUnload(boolean all) {
        return modified;
    }

    public void setMarked(boolean modified) {
        this.modified = modified;
    }
}
