// Stand-in for the game's entity status packet: an entity id and a status byte.
package GalvaLix;

public class PlayerUpdate implements Packet<PacketVisitor> {
    private int entityId;
    private byte status;

    public PlayerUpdate() {
    }

    public PlayerUpdate(Entity entity, byte status) {
        this.entityId = entity.getEntityId();
        this.status = status;
    }

    @Override
    public void read(PacketBuffer buf) {
        entityId = buf.readInt();
        status = buf.readByte();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeInt(entityId);
        buf.writeByte(status);
    }

    @Override
    public void accept(PacketVisitor handler) {
        handler.onEvent(this);
    }
}
