/*
 * Keeps an ordered list of NBT tags that must all share one element type id, and reads and writes
 * it in binary form as a type byte, an int count and then each element's own payload. The stored
 * type is set by the first accepted add or set, recomputed from the first element on every write,
 * and reset on read. Type-checked getters return an empty or zero default instead of failing when
 * the index or the type does not match.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NbtList
extends NbtTag {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Raw list of NbtTag elements; every cast below relies on add, set and read only inserting
     * NbtTag values.
     */
    private List tags = Lists.newArrayList();
    /**
     * Element type id, where 0 means none yet; it sets the element type for read and is compared
     * in equals.
     */
    private byte type = (byte)0;

    @Override
    void write(DataOutput dataOutput) throws IOException {
        if (!this.tags.isEmpty()) {
            this.type = ((NbtTag)this.tags.get(0)).getTypeId();
        } else {
            this.type = (byte)0;
        }
        dataOutput.writeByte(this.type);
        dataOutput.writeInt(this.tags.size());
        int n = 0;
        while (n < this.tags.size()) {
            ((NbtTag)this.tags.get(n)).write(dataOutput);
            ++n;
        }
    }

    @Override
    void read(DataInput dataInput, int n, Budget nbtAccounter) {
        try {
                nbtAccounter.accountBits(296L);
                if (n > 512) {
                    throw new RuntimeException(StringDecoder.decrypt("", -889640343));
                }
                this.type = dataInput.readByte();
                int n2 = dataInput.readInt();
                // A count with no element type cannot be decoded, so it is rejected; an empty list
                // of type 0 is accepted.
                if (this.type == 0 && n2 > 0) {
                    throw new RuntimeException(StringDecoder.decrypt("", 447490892));
                }
                nbtAccounter.accountBits(32L * (long)n2);
                this.tags = Lists.newArrayListWithCapacity(n2);
                int n3 = 0;
                while (n3 < n2) {
                    NbtTag nbtTag = NbtTag.create(this.type);
                    nbtTag.read(dataInput, n + 1, nbtAccounter);
                    this.tags.add(nbtTag);
                    ++n3;
                }
                return;
            }
        catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, including IOException, without wrapping it.
            throw NbtList.rethrow(throwable);
        }
    }

    @Override
    public byte getTypeId() {
        return 9;
    }

    public String toString() {
        // Output lists each element as index:value, separated by commas and closed with ']'.
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decrypt("", -460488209));
        int n = 0;
        while (n < this.tags.size()) {
            if (n != 0) {
                stringBuilder.append(',');
            }
            stringBuilder.append(n).append(':').append(this.tags.get(n));
            ++n;
        }
        return stringBuilder.append(']').toString();
    }

    public void add(NbtTag nbtTag) {
        // A tag of type 0 is never stored; the call only logs a warning.
        if (nbtTag.getTypeId() == 0) {
            LOGGER.warn(StringDecoder.decrypt("", -1609865691));
        } else {
            // An empty, untyped list takes its type from the first tag added; later tags of
            // another type are logged and dropped.
            if (this.type == 0) {
                this.type = nbtTag.getTypeId();
            } else if (this.type != nbtTag.getTypeId()) {
                LOGGER.warn(StringDecoder.decrypt("", 1484854569));
                return;
            }
            this.tags.add(nbtTag);
        }
    }

    public void set(int n, NbtTag nbtTag) {
        if (nbtTag.getTypeId() == 0) {
            LOGGER.warn(StringDecoder.decrypt("", -1901218190));
        } else if (n < 0 || n >= this.tags.size()) {
            LOGGER.warn(StringDecoder.decrypt("", -594485159));
        } else {
            if (this.type == 0) {
                this.type = nbtTag.getTypeId();
            } else if (this.type != nbtTag.getTypeId()) {
                LOGGER.warn(StringDecoder.decrypt("", -343996727));
                return;
            }
            this.tags.set(n, nbtTag);
        }
    }

    public NbtTag remove(int n) {
        // Throws for an invalid index, as List.remove does. The stored type is kept even when the
        // list becomes empty.
        return (NbtTag)this.tags.remove(n);
    }

    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    public NbtCompound getCompound(int n) {
        if (n >= 0 && n < this.tags.size()) {
            NbtTag nbtTag = (NbtTag)this.tags.get(n);
            // Returns the stored compound itself, not a copy, so changes to it affect this list.
            return nbtTag.getTypeId() == 10 ? (NbtCompound)nbtTag : new NbtCompound();
        }
        return new NbtCompound();
    }

    public int[] getIntArray(int n) {
        if (n >= 0 && n < this.tags.size()) {
            NbtTag nbtTag = (NbtTag)this.tags.get(n);
            return nbtTag.getTypeId() == 11 ? ((PixelSource)nbtTag).getData() : new int[0];
        }
        return new int[0];
    }

    public double getDouble(int n) {
        if (n >= 0 && n < this.tags.size()) {
            NbtTag nbtTag = (NbtTag)this.tags.get(n);
            return nbtTag.getTypeId() == 6 ? ((DoubleTag)nbtTag).getY() : 0.0;
        }
        return 0.0;
    }

    public float getFloat(int n) {
        if (n >= 0 && n < this.tags.size()) {
            NbtTag nbtTag = (NbtTag)this.tags.get(n);
            return nbtTag.getTypeId() == 5 ? ((FloatTag)nbtTag).getZ() : 0.0f;
        }
        return 0.0f;
    }

    public String getString(int n) {
        if (n >= 0 && n < this.tags.size()) {
            NbtTag nbtTag = (NbtTag)this.tags.get(n);
            // Any element that is not a string tag falls back to its toString text.
            return nbtTag.getTypeId() == 8 ? ((StringTag)nbtTag).getString() : nbtTag.toString();
        }
        return StringDecoder.decrypt("", -273115504);
    }

    public NbtTag get(int n) {
        // An invalid index yields a fresh EndTag instead of an exception.
        return n >= 0 && n < this.tags.size() ? (NbtTag)this.tags.get(n) : new EndTag();
    }

    public int size() {
        return this.tags.size();
    }

    public int tagCount() {
        return size();
    }

    public NbtCompound getCompoundTagAt(int n) {
        return getCompound(n);
    }

    public NbtTag copy() {
        // Deep copy: each element is copied through its own copy method, so the two lists share no
        // mutable elements.
        NbtList nbtList = new NbtList();
        nbtList.type = this.type;
        Iterator iterator = this.tags.iterator();
        while (iterator.hasNext()) {
            NbtTag nbtTag = (NbtTag)iterator.next();
            NbtTag nbtTag2 = nbtTag.copy();
            nbtList.tags.add(nbtTag2);
        }
        return nbtList;
    }

    public boolean equals(Object object) {
        if (super.equals(object)) {
            NbtList nbtList = (NbtList)object;
            if (this.type == nbtList.type) {
                return this.tags.equals(nbtList.tags);
            }
        }
        return false;
    }

    public int hashCode() {
        // The type is left out of the hash, which still agrees with equals because equal lists
        // have equal elements.
        return super.hashCode() ^ this.tags.hashCode();
    }

    public int getElementType() {
        // The byte is widened to int with its sign kept.
        return this.type;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
