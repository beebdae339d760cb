// Stand-in for the game's NBT end tag (closes a compound; what an empty or missing list element reads as).
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;

public class EndTag extends NbtTag {
    void write(DataOutput out) {
    }

    void read(DataInput in, int depth, Budget budget) {
        budget.accountBits(64L);
    }

    public byte getTypeId() {
        return 0;
    }

    public NbtTag copy() {
        return new EndTag();
    }

    public String toString() {
        return "END";
    }
}
