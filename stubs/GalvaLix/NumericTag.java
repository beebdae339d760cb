// Stand-in for the game's numeric NBT tag base under the names the float tag uses; the getters of PositionSnapshot hand on to them.
package GalvaLix;

public abstract class NumericTag extends PositionSnapshot {
    public abstract long asLong();

    public abstract int asInt();

    public abstract short asShort();

    public abstract byte asByte();

    public abstract double asDouble();

    public abstract float asFloat();

    public long getTimestamp() {
        return asLong();
    }

    public int getMetadata() {
        return asInt();
    }

    public short getFlags() {
        return asShort();
    }

    public byte getX() {
        return asByte();
    }

    public double getY() {
        return asDouble();
    }

    public float getZ() {
        return asFloat();
    }
}
