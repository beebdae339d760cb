/*
 * Carries two longs as a packet, written and read high then low, so both sides must keep that
 * order. Visitors receive it through PacketVisitor.onEvent.
 */
package app.core.main.GalvaLix;

import GalvaLix.*;

public class Uuid128
implements Packet {
    private long high;
    private long low;

    public Uuid128() {
    }

    /**
     * When sign is false, low is negated and a zero result becomes -1, so low 5 gives -5 and low 0
     * gives -1.
     */
    public Uuid128(long high, long low, boolean sign) {
        this.high = high;
        this.low = low;
        if (!sign) {
            this.low = -this.low;
            if (this.low == 0L) {
                this.low = -1L;
            }
        }
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.high = buffer.readLong();
        this.low = buffer.readLong();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.high);
        buffer.writeLong(this.low);
    }

    public void accept(PacketVisitor visitor) {
        visitor.onEvent(this);
    }

    public long getHigh() {
        return this.high;
    }

    public long getLow() {
        return this.low;
    }

    /**
     * The cast throws ClassCastException unless the Visitable is a PacketVisitor.
     */
    @Override
    public void accept(Visitable visitable) {
        this.accept((PacketVisitor)visitable);
    }
}
