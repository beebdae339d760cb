/*
 * Defines a network packet that carries an integer id, a block position, a Direction2 value and a
 * label string. It is built from an ActionData for sending, or filled by read on receipt. write
 * and read use the same field order, and accept hands the packet to a PacketVisitor through its
 * onEvent callback.
 */
package GalvaLix;

public class ActionPacket implements Packet<PacketVisitor>
{
    private int packetId;
    private BlockPos connectionState;
    private Direction2 packetType;
    private String label;
    
    public ActionPacket() {
    }
    
    /**
     * Copies the id, position and Direction2 from the ActionData, taking the label from its entry.
     */
    public ActionPacket(final ActionData data) {
        this.packetId = data.getPacketId();
        this.connectionState = data.getConnectionState();
        this.packetType = data.packetType;
        this.label = data.entry.label;
    }
    
    @Override
    public void read(final PacketBuffer buffer) {
        // Reads fields in exactly the order write emits them: var-int id, string, block position,
        // then one unsigned byte; reordering either side breaks the other.
        this.packetId = buffer.readVarInt();
        this.label = buffer.readString(PacketConstants.MAX_STRING_LENGTH);
        this.connectionState = buffer.readBlockPos();
        // Turns the unsigned byte back into a Direction2 with fromIndex, pairing with getIndex in
        // write.
        this.packetType = Direction2.fromIndex(buffer.readUnsignedByte());
    }
    
    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeVarInt(this.packetId);
        buffer.writeString(this.label);
        buffer.writeBlockPos(this.connectionState);
        buffer.writeByte(this.packetType.getIndex());
    }
    
    @Override
    public void accept(final PacketVisitor visitor) {
        // Double dispatch picks the visitor's onEvent overload for this packet type.
        visitor.onEvent(this);
    }
    
    public int getPacketId() {
        return this.packetId;
    }
    
    public BlockPos getConnectionState() {
        return this.connectionState;
    }
    
    public Direction2 getPacketType() {
        return this.packetType;
    }
    
    public String getLabel() {
        return this.label;
    }
}
