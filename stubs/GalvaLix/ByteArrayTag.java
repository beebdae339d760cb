// Stand-in for the game's NBT byte array tag (what a compound's byte-array getters and setters keep).
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag extends NbtTag {
    private byte[] data;

    ByteArrayTag() {
    }

    public ByteArrayTag(byte[] data) {
        this.data = data;
    }

    void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(192L);
        int length = in.readInt();
        budget.accountBits(8L * length);
        data = new byte[length];
        in.readFully(data);
    }

    public byte getTypeId() {
        return 7;
    }

    public NbtTag copy() {
        return new ByteArrayTag(data.clone());
    }

    public String toString() {
        return "[" + data.length + " bytes]";
    }

    public boolean equals(Object other) {
        return super.equals(other) && Arrays.equals(data, ((ByteArrayTag) other).data);
    }

    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(data);
    }

    public byte[] getData() {
        return data;
    }
}
