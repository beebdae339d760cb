// Stand-in for the game's set-compression packet: packets of this size and above travel deflated.
package GalvaLix;

public class PlayerLimit implements Packet<ValueVisitor> {
    private int threshold;

    public PlayerLimit() {
    }

    public PlayerLimit(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void read(PacketBuffer buf) {
        threshold = buf.readVarInt();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(threshold);
    }

    @Override
    public void accept(ValueVisitor handler) {
        handler.visit(this);
    }

    public int getValue() {
        return threshold;
    }
}
