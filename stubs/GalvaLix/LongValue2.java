// Stand-in for the game's NBT long tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongValue2 extends NumericTag {
    private long value;

    LongValue2() {
    }

    public LongValue2(long value) {
        this.value = value;
    }

    void write(DataOutput out) throws IOException {
        out.writeLong(value);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(128L);
        value = in.readLong();
    }

    public byte getTypeId() {
        return 4;
    }

    public NbtTag copy() {
        return new LongValue2(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    public boolean equals(Object other) {
        return super.equals(other) && ((LongValue2) other).value == value;
    }

    public int hashCode() {
        return super.hashCode() ^ (int) (value ^ value >>> 32);
    }

    public long getLong() {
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
