// Stand-in for the game's NBT int array tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class PixelSource extends NbtTag {
    private int[] data;

    PixelSource() {
    }

    public PixelSource(int[] data) {
        this.data = data;
    }

    void write(DataOutput out) throws IOException {
        out.writeInt(data.length);
        for (int value : data) {
            out.writeInt(value);
        }
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(192L);
        int length = in.readInt();
        budget.accountBits(32L * length);
        data = new int[length];
        for (int i = 0; i < length; i++) {
            data[i] = in.readInt();
        }
    }

    public byte getTypeId() {
        return 11;
    }

    public NbtTag copy() {
        return new PixelSource(data.clone());
    }

    public String toString() {
        // The game's tag lists every value; this stub shows only the count.
        return "[" + data.length + "]";
    }

    public boolean equals(Object other) {
        return super.equals(other) && Arrays.equals(data, ((PixelSource) other).data);
    }

    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(data);
    }

    public int[] getData() {
        return data;
    }
}
