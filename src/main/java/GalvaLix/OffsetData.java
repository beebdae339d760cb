/*
 * Packet carrying a two-part integer offset. writeFields sends X then Y as one byte each, and
 * readFields reads them back in the same order. Visitors receive the packet through handleEvent.
 */
package GalvaLix;

public class OffsetData implements Packet {
    private int offsetX;
    private int offsetY;

    /**
     * The no-argument form is used before decoding, and readFields fills both fields afterwards.
     */
    public OffsetData() {
    }

    public OffsetData(int dx, int dy) {
        this.offsetX = dx;
        this.offsetY = dy;
    }

    public void accept(EntryVisitor visitor) {
        visitor.handleEvent(this);
    }

    @Override
    public void readFields(PacketBuffer buf) {
        // The read order must match writeFields, X before Y, or the two offsets come back swapped.
        this.offsetX = buf.readByte();
        this.offsetY = buf.readByte();
    }

    @Override
    public void writeFields(PacketBuffer buf) {
        buf.writeByte(this.offsetX);
        buf.writeByte(this.offsetY);
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    @Override
    public void acceptVisitor(Visitable visitor) {
        // The visitor is cast to EntryVisitor, so any other Visitable throws ClassCastException.
        this.accept((EntryVisitor) visitor);
    }
}
