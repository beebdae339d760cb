/*
 * Network packet that carries a data payload, a block position and a facing, writes and reads them
 * in the same fixed order, and on handling passes itself to an entry visitor.
 */
package gui.GalvaLix;

import GalvaLix.*;
import GalvaLix.Visitable;

public class PacketEvent2 implements Packet {
    private PacketData payload;
    private BlockPos action;
    private Facing category;

    /**
     * Leaves every field null until readFrom fills them.
     */
    public PacketEvent2() {
    }

    public PacketEvent2(PacketData payload, BlockPos action, Facing category) {
        this.payload = payload;
        this.action = action;
        this.category = category;
    }

    @Override
    public void readFrom(PacketBuffer buf) {
        this.payload = buf.readValue(PacketData.class);
        this.action = buf.readBlockPos();
        // The facing travels as one unsigned byte index, matching the writeByte in writeTo.
        this.category = Facing.byIndex(buf.readUnsignedByte());
    }

    @Override
    public void writeTo(PacketBuffer buf) {
        buf.writeValue(this.payload);
        buf.writeBlockPos(this.action);
        buf.writeByte(this.category.getIndex());
    }

    @Override
    public void handle(Visitable visitable) {
        // The cast throws ClassCastException for any visitable that is not an EntryVisitor.
        this.accept((EntryVisitor) visitable);
    }

    public void accept(EntryVisitor visitor) {
        visitor.handleEvent(this);
    }

    public BlockPos getAction() {
        return this.action;
    }

    public Facing getCategory() {
        return this.category;
    }

    public PacketData getPayload() {
        return this.payload;
    }
}
