// Stand-in for the game's destroy-entities packet: the ids of the entities that are gone.
package GalvaLix;

public class DestroyEntitiesPacket {

    private final int[] entityIds;

    public DestroyEntitiesPacket(int... entityIds) {
        this.entityIds = entityIds;
    }

    public int[] getEntityIds() {
        return entityIds;
    }
}
