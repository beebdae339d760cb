// Stand-in for the game's spawn-player packet: the entity id and its position in 32nds of a block.
package GalvaLix;

public class PositionPacket {

    private final int entityId, x, y, z;

    public PositionPacket(int entityId, int x, int y, int z) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
