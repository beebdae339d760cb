// Stand-in for the game's chunk: its world and position.
package GalvaLix;

public class Chunk2 {
    public final World world;
    public final int x;
    public final int z;

    public Chunk2(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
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
}
