// Stand-in for the game's NBT tag base: type id, binary write and read, copy, and the tag made for a type id.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NbtTag extends NbtElement {
    public static final String[] NAMES = {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]"};

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in, int depth, Budget budget) throws IOException;

    public abstract byte getTypeId();

    public byte getId() {
        return getTypeId();
    }

    public abstract NbtTag copy();

    public boolean equals(Object other) {
        return other instanceof NbtTag && getTypeId() == ((NbtTag) other).getTypeId();
    }

    public int hashCode() {
        return getTypeId();
    }

    public static NbtTag create(byte id) {
        switch (id) {
            case 0: return new EndTag();
            case 1: return new ByteNode();
            case 2: return new ShortTag();
            case 3: return new IntNode();
            case 4: return new LongValue2();
            case 5: return new FloatTag();
            case 6: return new DoubleTag();
            case 7: return new ByteArrayTag();
            case 8: return new StringTag();
            case 9: return new ListTag();
            case 10: return new NbtCompound();
            case 11: return new PixelSource();
            default: return null;
        }
    }
}
