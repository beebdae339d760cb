// Stand-in for the game's NBT byte tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteNode extends NumericTag {
    private byte value;

    ByteNode() {
    }

    public ByteNode(byte value) {
        this.value = value;
    }

    void write(DataOutput out) throws IOException {
        out.writeByte(value);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(72L);
        value = in.readByte();
    }

    public byte getTypeId() {
        return 1;
    }

    public NbtTag copy() {
        return new ByteNode(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    public boolean equals(Object other) {
        return super.equals(other) && ((ByteNode) other).value == value;
    }

    public int hashCode() {
        return super.hashCode() ^ value;
    }

    public byte getByte() {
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
