// Stand-in for the game's NBT string tag.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag extends NbtTag {
    private String value;

    StringTag() {
        this.value = "";
    }

    /**
     * A null value is kept here; the game's string tag rejects it.
     */
    public StringTag(String value) {
        this.value = value;
    }

    void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(288L);
        value = in.readUTF();
        budget.accountBits(16L * value.length());
    }

    public byte getTypeId() {
        return 8;
    }

    public NbtTag copy() {
        return new StringTag(value);
    }

    public String toString() {
        return "\"" + value.replace("\"", "\\\"") + "\"";
    }

    public boolean equals(Object other) {
        return super.equals(other) && value.equals(((StringTag) other).value);
    }

    public int hashCode() {
        return super.hashCode() ^ value.hashCode();
    }

    public String getString() {
        return value;
    }
}
