// Stand-in for the game's NBT short tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private short value;

    ShortTag() {
    }

    public ShortTag(short value) {
        this.value = value;
    }

    void write(DataOutput out) throws IOException {
        out.writeShort(value);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(80L);
        value = in.readShort();
    }

    public byte getTypeId() {
        return 2;
    }

    public NbtTag copy() {
        return new ShortTag(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    public boolean equals(Object other) {
        return super.equals(other) && ((ShortTag) other).value == value;
    }

    public int hashCode() {
        return super.hashCode() ^ value;
    }

    public short getShort() {
        return value;
    }

    public short getValue() {
        return value;
    }

    public long asLong() {
        return value;
    }

    public int asInt() {
        return (int) value;
    }

    public short asShort() {
        return (short) value;
    }

    public byte asByte() {
        return (byte) value;
    }

    public double asDouble() {
        return value;
    }

    public float asFloat() {
        return value;
    }
}
