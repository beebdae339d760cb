// Stand-in for the game's game-state change packet: a reason and a value.
package GalvaLix;

public class TextStyle implements Packet {
    private int reason;
    private float value;

    public TextStyle() {
    }

    public TextStyle(int reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    @Override
    public void readFrom(PacketBuffer buf) {
        reason = buf.readUnsignedByte();
        value = buf.readFloat();
    }

    @Override
    public void writeTo(PacketBuffer buf) {
        buf.writeByte(reason);
        buf.writeFloat(value);
    }

    public float getValue() {
        return value;
    }
}
