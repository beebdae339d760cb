// Stand-in for the game's server world: a world that finds its entities by id.
package GalvaLix;

public class ConfigurableModule extends World {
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
