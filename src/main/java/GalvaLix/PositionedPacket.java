/*
 * Carries a name, a position, a yaw and a brightness between a PacketBuffer and its callers. The
 * constructor scales coordinates by 8 and brightness by 63 into integers, and write and read move
 * those integers in one fixed order. The getters divide the stored values back, and accept hands
 * the packet to a visitor's onEvent.
 */
package GalvaLix;

import org.apache.commons.lang3.Validate;

public class PositionedPacket implements Packet<PacketVisitor> {
    private String  name;
    // coordinates are sent as fixed-point values scaled by 8
    private int     x;
    /**
     * Until read or the full constructor runs, y holds Integer.MAX_VALUE.
     */
    private int     y         = Integer.MAX_VALUE;
    private int     z;
    private float   yaw;
    // sent as a single unsigned byte, scaled by 63
    private int     brightness;

    public PositionedPacket() {

    }

    public PositionedPacket(String name, double x, double y, double z, float yaw, float brightness) {
        Validate.notNull(name, StringDecryptor.decrypt("",-671134285));
        this.name = name;
        // The cast truncates toward zero, so x = 1.3 stores (int) 10.4 = 10, and getX then returns
        // 1.25.
        this.x = (int) (x * 8.0D);
        this.y = (int) (y * 8.0D);
        this.z = (int) (z * 8.0D);
        this.yaw = yaw;
        this.brightness = (int) (brightness * 63.0F);
        MathHelper.clamp(brightness, 0.0F, 255.0F);
    }

    @Override
    public void read(final PacketBuffer buffer) {
        // Fields are read in the same order write emits them, with readString given a limit of
        // 256.
        this.name = buffer.readString(256);
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.yaw = buffer.readFloat();
        this.brightness = buffer.readUnsignedByte();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeString(name);
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeFloat(yaw);
        buffer.writeByte(brightness);
    }

    public String getName() {
        return name;
    }

    public double getX() {
        // The division is done in float before widening to double, so precision is float's.
        return x / 8.0F;
    }

    public double getY() {
        return y / 8.0F;
    }

    public double getZ() {
        return z / 8.0F;
    }

    public float getYaw() {
        return yaw;
    }

    public float getBrightness() {
        // A stored 63 gives 1.0, and the largest unsigned byte, 255, gives about 4.05.
        return brightness / 63.0F;
    }

    @Override
    public void accept(final PacketVisitor visitor) {
        visitor.onEvent(this);
    }
}
