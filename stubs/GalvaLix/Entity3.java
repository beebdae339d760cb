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

    public int getEntityId() {
        return entityId;
    }

    // Whether the mouse can pick the entity; a plain entity cannot.
    public boolean isHidden() {
        return false;
    }

}
