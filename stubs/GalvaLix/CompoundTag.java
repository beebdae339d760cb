// Stand-in for the game's NBT compound tag: named child tags, written and read in the game's binary form.
// NbtCompound is the same tag under its other name; compounds that the game makes or hands out are NbtCompounds.
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag extends NbtTag {
    public boolean hasList(String key, int type) {
        return hasKey(key, type);
    }

    public NbtTag parse(String key) {
        return get(key);
    }

    public ListTag getTag(String key, int type) {
        return getList(key, type);
    }


    public void put(String key, double value) {
        putDouble(key, value);
    }
    private final Map<String, NbtTag> tags = new HashMap<>();

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NbtTag> entry : tags.entrySet()) {
            out.writeByte(entry.getValue().getTypeId());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    void read(DataInput in, int depth, Budget budget) throws IOException {
        budget.accountBits(384L);
        if (depth > 512) {
            throw new RuntimeException("NBT depth > 512");
        }
        tags.clear();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            budget.accountBits(224L + 16L * key.length());
            NbtTag tag = NbtTag.create(id);
            if (tag == null) {
                throw new IOException("NBT type " + id);
            }
            tag.read(in, depth + 1, budget);
            tags.put(key, tag);
        }
    }

    public byte getTypeId() {
        return 10;
    }

    public NbtTag copy() {
        NbtCompound copy = new NbtCompound();
        for (Map.Entry<String, NbtTag> entry : tags.entrySet()) {
            ((CompoundTag) copy).tags.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, NbtTag> entry : tags.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return text.append('}').toString();
    }

    public boolean equals(Object other) {
        return super.equals(other) && tags.equals(((CompoundTag) other).tags);
    }

    public int hashCode() {
        return super.hashCode() ^ tags.hashCode();
    }

    public Set<String> keySet() {
        return tags.keySet();
    }

    public Set<String> getKeySet() {
        return tags.keySet();
    }

    public Set<String> getKeys() {
        return tags.keySet();
    }

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public NbtTag get(String key) {
        return tags.get(key);
    }

    public NbtTag getTag(String key) {
        return tags.get(key);
    }

    public boolean hasKey(String key) {
        return tags.containsKey(key);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    // Whether the key holds a tag of the type; 99 stands for any number.
    public boolean hasKey(String key, int type) {
        NbtTag tag = tags.get(key);
        return tag != null && (tag.getTypeId() == type || type == 99 && tag instanceof PositionSnapshot);
    }

    public boolean contains(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasKeyOfType(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasType(String key, int type) {
        return hasKey(key, type);
    }

    public boolean hasTag(String key, int type) {
        return hasKey(key, type);
    }

    public void putDoubleList(String key, NbtTag list) {
        setTag(key, list);
    }

    public void put(String key, BaseTag tag) {
        tags.put(key, (NbtTag) tag);
    }

    public void setTag(String key, NbtTag tag) {
        tags.put(key, tag);
    }

    public void setCompound(String key, NbtTag tag) {
        tags.put(key, tag);
    }

    public void put(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void setString(String key, String value) {
        put(key, value);
    }

    public void put(String key, byte value) {
        tags.put(key, new ByteNode(value));
    }

    public void putByte(String key, byte value) {
        put(key, value);
    }

    public void setByte(String key, byte value) {
        put(key, value);
    }

    public void put(String key, boolean value) {
        put(key, (byte) (value ? 1 : 0));
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putShort(String key, short value) {
        tags.put(key, new ShortTag(value));
    }

    public void setShort(String key, short value) {
        putShort(key, value);
    }

    public void putInt(String key, int value) {
        tags.put(key, new IntNode(value));
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public void setInteger(String key, int value) {
        putInt(key, value);
    }

    public void writeInt(String key, int value) {
        putInt(key, value);
    }

    public void putLong(String key, long value) {
        tags.put(key, new LongValue2(value));
    }

    public void putFloat(String key, float value) {
        tags.put(key, new FloatTag(value));
    }

    public void putDouble(String key, double value) {
        tags.put(key, new DoubleTag(value));
    }

    public void put(String key, byte[] value) {
        tags.put(key, new ByteArrayTag(value));
    }

    public void put(String key, int[] value) {
        tags.put(key, new PixelSource(value));
    }

    private PositionSnapshot number(String key) {
        NbtTag tag = tags.get(key);
        return tag instanceof PositionSnapshot ? (PositionSnapshot) tag : new IntNode(0);
    }

    public byte getByte(String key) {
        return number(key).getX();
    }

    public boolean isActive(String key) {
        return getBoolean(key);
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public short getShort(String key) {
        return number(key).getFlags();
    }

    public int getInt(String key) {
        return number(key).getMetadata();
    }

    public int getInteger(String key) {
        return getInt(key);
    }

    public long getLong(String key) {
        return number(key).getTimestamp();
    }

    public float getFloat(String key) {
        return number(key).getZ();
    }

    public double getDouble(String key) {
        return number(key).getY();
    }

    public String getString(String key) {
        NbtTag tag = tags.get(key);
        return tag instanceof StringTag ? ((StringTag) tag).getString() : "";
    }

    public byte[] getByteArray(String key) {
        NbtTag tag = tags.get(key);
        return tag instanceof ByteArrayTag ? ((ByteArrayTag) tag).getData() : new byte[0];
    }

    public int[] getIntArray(String key) {
        NbtTag tag = tags.get(key);
        return tag instanceof PixelSource ? ((PixelSource) tag).getData() : new int[0];
    }

    // A compound put in under its other name is handed out as an NbtCompound holding the same children.
    public NbtCompound getCompound(String key) {
        NbtTag tag = tags.get(key);
        if (tag instanceof NbtCompound) {
            return (NbtCompound) tag;
        }
        if (!(tag instanceof CompoundTag)) {
            return new NbtCompound();
        }
        NbtCompound compound = new NbtCompound();
        ((CompoundTag) compound).tags.putAll(((CompoundTag) tag).tags);
        tags.put(key, compound);
        return compound;
    }

    public NbtCompound getCompoundTag(String key) {
        return getCompound(key);
    }

    // A list of other elements than the type asked for reads as empty; a list put in as an NbtList comes out as a ListTag.
    public ListTag getList(String key, int type) {
        NbtTag tag = tags.get(key);
        if (!(tag instanceof NbtList)) {
            return new ListTag();
        }
        NbtList list = (NbtList) tag;
        if (list.size() > 0 && list.getElementType() != type) {
            return new ListTag();
        }
        if (list instanceof ListTag) {
            return (ListTag) list;
        }
        ListTag copy = new ListTag();
        for (int i = 0; i < list.size(); i++) {
            copy.add(list.get(i));
        }
        tags.put(key, copy);
        return copy;
    }

    public ListTag getTagList(String key, int type) {
        return getList(key, type);
    }

    public ListTag getList(String key) {
        NbtTag tag = tags.get(key);
        return tag instanceof NbtList ? getList(key, ((NbtList) tag).getElementType()) : new ListTag();
    }

    public ListTag getByteArrayOr(String key, int type) {
        return getList(key, type);
    }

    public long getNumber(String key) {
        return getLong(key);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void put(String key, long value) {
        putLong(key, value);
    }

    // Copies the entries of a compound into this one.
    public void add(NbtTag other) {
        if (other instanceof CompoundTag) {
            tags.putAll(((CompoundTag) other).tags);
        }
    }

}
