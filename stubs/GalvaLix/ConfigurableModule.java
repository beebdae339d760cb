// Stand-in for the game's server world: a world that finds its entities by id; a new one has its chunks generated around
// its players.
package GalvaLix;

import java.util.Random;

public class ConfigurableModule extends World {
    private ChunkCache chunks;

    public ConfigurableModule() {
    }

    // A new world from its settings: its chunks come through the server's chunk provider from the generator of its type,
    // and it spawns on the ground of a land biome near the origin, in chunks that are loaded at once.
    public ConfigurableModule(app.client.core.GalvaLix.Setting settings) {
        super(new Frame(settings));
        gradient = settings.getCategory();
        chunks = new ChunkCache(this, null, new ChunkGenerator(this));
        Random random = new Random(getSeed());
        BlockPos spawn = getWorld().pickRandomTile(0, 0, 256, getWorld().getKeys(), random);
        spawn = spawn == null ? new BlockPos(0, 0, 0) : spawn;
        for (int i = 0; i < 100 && StructureGenerator.validTypes.contains(getWorld().sampleAt(spawn)); i++) {
            spawn = spawn.add(random.nextInt(64) - random.nextInt(64), 0, random.nextInt(64) - random.nextInt(64));
        }
        loadAround(spawn);
        setSpawnPoint(getSurfacePosition(spawn));
    }

    public ChunkProvider getChunkProvider() {
        return chunks == null ? super.getChunkProvider() : chunks;
    }

    // The chunks within two of a place are loaded, as the game's player chunk map loads them around each player.
    private void loadAround(BlockPos pos) {
        // The radius here is always two, while the game's player chunk map loads out to the view
        // distance around each player.
        for (int i = 0; i < 25; i++) {
            chunks.loadChunk((pos.getX() >> 4) + i % 5 - 2, (pos.getZ() >> 4) + i / 5 - 2);
        }
    }

    @Override
    public void updateEntities() {
        super.updateEntities();
        if (chunks == null) {
            return;
        }
        for (Object entity : new java.util.ArrayList(loadedEntityList)) {
            if (entity instanceof PlayerEntity) {
                loadAround(new BlockPos(((Entity) entity).posX, 0, ((Entity) entity).posZ));
            }
        }
    }

    public Entity3 getEntity(java.util.UUID id) {
        for (Object entity : loadedEntityList) {
            if (entity instanceof Entity3 && ((Entity3) entity).getUniqueId().equals(id)) {
                return (Entity3) entity;
            }
        }
        return null;
    }

    public Entity3 findEntity(int id) {
        for (Object entity : loadedEntityList) {
            if (entity instanceof Entity3 && ((Entity3) entity).getEntityId() == id) {
                return (Entity3) entity;
            }
        }
        return null;
    }

    // Whether saving is off, and whether the world is looking for its spawn point (chunks then load at once).
    public boolean deferred;
    public boolean findingSpawnPoint;

    public boolean isRemote() {
        return findingSpawnPoint;
    }

    // Whether a chunk is within the spawn area kept loaded.
    public boolean isChunkLoaded(int x, int z) {
        BlockPos spawn = getSpawnPoint();
        return Math.abs((x << 4) + 8 - spawn.getX()) <= 128 && Math.abs((z << 4) + 8 - spawn.getZ()) <= 128;
    }
}
