// Stand-in for the game's NBT int tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntNode extends NumericTag {
    private int value;

    IntNode() {
    }

    public IntNode(int value) {
        this.value = value;
    }

    void write(DataOutput out) throws IOException {
        out.writeInt(value);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(96L);
        value = in.readInt();
    }

    public byte getTypeId() {
        return 3;
    }

    public NbtTag copy() {
        return new IntNode(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    public boolean equals(Object other) {
        return super.equals(other) && ((IntNode) other).value == value;
    }

    public int hashCode() {
        return super.hashCode() ^ value;
    }

    public int getInt() {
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
