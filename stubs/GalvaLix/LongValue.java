// Stand-in for the game's status pong packet: the ping's clock value echoed back.
package GalvaLix;

public class LongValue implements Packet<Visitor> {
    private long time;

    public LongValue() {
    }

    public LongValue(long time) {
        this.time = time;
    }

    @Override
    public void read(PacketBuffer buf) {
        time = buf.readLong();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeLong(time);
    }

    @Override
    public void accept(Visitor handler) {
        handler.visit(this);
    }

    public long getTime() {
        return time;
    }
}
