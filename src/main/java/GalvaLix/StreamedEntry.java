/*
 * Moves a block position, a small index and a tag payload as a packet, reading fields in the order
 * they are written, and passes itself to a PacketVisitor.
 */
package GalvaLix;

public class StreamedEntry
        implements Packet {

    private BlockPos parent;
    private int index;
    private CompoundTag payload;

    public StreamedEntry() {
    }

    public StreamedEntry(BlockPos parent, int index, CompoundTag payload) {
        this.parent = parent;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public void readFrom(PacketBuffer buf) {
        parent = buf.readBlockPos();
        // Read back unsigned, so indexes 0 to 255 round-trip; larger ones keep only their low
        // byte.
        index = buf.readUnsignedByte();
        payload = buf.readCompoundTag();
    }

    @Override
    public void writeTo(PacketBuffer buf) {
        buf.writeBlockPos(parent);
        // the index is sent as a single byte
        buf.writeByte((byte) index);
        buf.writeCompoundTag(payload);
    }

    public void visit(PacketVisitor vb) {
        vb.onEvent(this);
    }

    public BlockPos getParent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }

    public CompoundTag getPayload() {
        return payload;
    }

    @Override
    public void visit(Visitable iz) {
        // Any visitor that is not a PacketVisitor throws ClassCastException here.
        visit((PacketVisitor) iz);
    }
}
