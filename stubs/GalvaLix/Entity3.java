// Stand-in for the game's entity base under another name: see Entity. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity3 extends Entity {

    public Entity3() {
    }

    public Entity3(World world) {
        super(world);
    }

    private static int nextId;
    private final int entityId = nextId++;
    private final java.util.UUID uniqueId = java.util.UUID.randomUUID();

    public int getEntityId() {
        return entityId;
    }

    public java.util.UUID getUniqueId() {
        return uniqueId;
    }
}
