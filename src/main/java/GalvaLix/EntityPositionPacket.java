/*
 * Carries an entity id, fixed-point position and yaw over the network; read and write use the same
 * field order, and accept hands the packet to a PacketVisitor.
 */
package GalvaLix;

public class EntityPositionPacket
        implements Packet {
    private int id;
    private int x;
    private int y;
    private int z;
    private int yaw;

    public EntityPositionPacket() {
    }

    public EntityPositionPacket(Entity entity) {
        id = entity.getId();
        // Fixed point at 32 units per block: posX 1.5 gives 48, and floor turns -0.01 into -1.
        x = MathHelper.floor(entity.posX * 32.0);
        y = MathHelper.floor(entity.posY * 32.0);
        z = MathHelper.floor(entity.posZ * 32.0);
        yaw = entity.getYaw();
    }


    @Override
    public void read(PacketBuffer buffer) {
        id = buffer.readVarInt();
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        yaw = buffer.readShort();
    }

    @Override
    public void write(PacketBuffer buffer) {
        // The id is written as a varint, so small ids take fewer bytes.
        buffer.writeVarInt(id);
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeShort(yaw);
    }

    public void accept(PacketVisitor visitor) {
        visitor.accept(this);
    }

    public int getId() {
        return id;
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

    public int getYaw() {
        return yaw;
    }

    @Override
    public void accept(Visitable handler) {
        // Throws ClassCastException unless the handler is a PacketVisitor.
        accept((PacketVisitor) handler);
    }
}
