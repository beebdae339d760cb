// Stand-in for the game's entity packet that names one entity by id.
package GalvaLix;

public class EntityIdPacket {

    private final int entityId;

    public EntityIdPacket(int entityId) {
        this.entityId = entityId;
    }

    public int getEntityId() {
        return entityId;
    }
}
