/*
 * Keeps a table of typed values for one entity, each under a small numeric id, tracks which of
 * them changed, and converts them to and from a packet buffer. Values are registered with add,
 * read through the typed getters and changed with set, which flags the entry and the whole watcher
 * dirty and notifies the owning entity. getChanged gathers and clears the dirty entries, and
 * writeEntries or writeAll encode entries as a header byte plus a payload, ending with 127.
 * readEntries decodes such a stream into detached entries, and updateFrom copies them onto
 * matching ids. One read-write lock guards the map, while the dirty and empty flags are written
 * outside it.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.ObjectUtils;

import GalvaLix.entity.Vec3;

public class DataWatcher
{
    private final Entity3 entity;

    /** true until the first object has been added to this DataWatcher */
    private boolean empty = true;
    /**
     * Maps each accepted value class to its 3-bit wire type code, filled by the static block; the
     * lookup in add uses the exact runtime class, so a subclass of a listed class is not matched.
     */
    private static final Map<Class<?>, Integer> typeIDs = Maps.<Class<?>, Integer>newHashMap();

    /**
     * Entries keyed by their id; every access to this map in this class takes the lock below.
     */
    private final Map<Integer, WatchableObject> dataValues = Maps.<Integer, WatchableObject>newHashMap();

    /** true if a watched value has changed since the last check */
    private boolean dirty;
    /**
     * The read lock covers lookups and iteration, the write lock covers inserts and updateFrom.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    public DataWatcher(Entity3 entityIn)
    {
        this.entity = entityIn;
    }

    /**
     * adds a new object to dataWatcher to watch, with an id of at most 31
     */
    public void add(int id, Object object)
    {
        // A null object fails here with a NullPointerException from getClass, before any of the
        // checks below.
        Integer integer = (Integer)typeIDs.get(object.getClass());

        if (integer == null)
        {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", 565246169) + object.getClass());
        }
        else if (id > 31)
        {
            // Ids above 31 would not fit the 5-bit id field of the header byte that writeEntry
            // builds; negative ids are not rejected by this check.
            throw new IllegalArgumentException(StringDecryptor.decrypt("", 1876392208) + id + StringDecryptor.decrypt("", 1807975374) + 31 + StringDecryptor.decrypt("", 647956898));
        }
        else if (this.dataValues.containsKey(Integer.valueOf(id)))
        {
            // A duplicate id is refused, so this overload never replaces an existing entry.
            throw new IllegalArgumentException(StringDecryptor.decrypt("", -1143057724) + id + StringDecryptor.decrypt("", 334718877));
        }
        else
        {
            WatchableObject watchableobject = new WatchableObject(integer.intValue(), id, object);
            this.lock.writeLock().lock();
            this.dataValues.put(Integer.valueOf(id), watchableobject);
            this.lock.writeLock().unlock();
            this.empty = false;
        }
    }

    /**
     * adds a new object of the given type without a value to watch
     */
    public void add(int id, int type)
    {
        // Unlike the other overload, this one checks neither the type code, the id range nor
        // duplicates, so an existing id is overwritten; the value starts as null, and a typed
        // getter would throw a NullPointerException when unboxing it until set stores a value.
        WatchableObject watchableobject = new WatchableObject(type, id, null);
        this.lock.writeLock().lock();
        this.dataValues.put(Integer.valueOf(id), watchableobject);
        this.lock.writeLock().unlock();
        this.empty = false;
    }

    /**
     * gets a byte value
     */
    public byte getByte(int id)
    {
        // Each typed getter casts the stored value, so asking for the wrong type throws
        // ClassCastException, and an unregistered id gives a NullPointerException because
        // getWatchable returns null.
        return ((Byte)this.getWatchable(id).getValue()).byteValue();
    }

    /**
     * gets a short value
     */
    public short getShort(int id)
    {
        return ((Short)this.getWatchable(id).getValue()).shortValue();
    }

    /**
     * gets an integer value
     */
    public int getInt(int id)
    {
        return ((Integer)this.getWatchable(id).getValue()).intValue();
    }

    /**
     * gets a float value
     */
    public float getFloat(int id)
    {
        return ((Float)this.getWatchable(id).getValue()).floatValue();
    }

    /**
     * gets a string value
     */
    public String getString(int id)
    {
        return (String)this.getWatchable(id).getValue();
    }

    /**
     * gets an itemstack value
     */
    public ItemStack getItemStack(int id)
    {
        return (ItemStack)this.getWatchable(id).getValue();
    }

    /**
     * Gets the WatchableObject stored under the given id
     */
    private WatchableObject getWatchable(int id)
    {
        // The read lock is held only for the map lookup; an unknown id yields null rather than an
        // exception.
        this.lock.readLock().lock();
        WatchableObject watchableobject;

        try
        {
            watchableobject = (WatchableObject)this.dataValues.get(Integer.valueOf(id));
        }
        catch (Throwable throwable)
        {
            // A failure during the lookup is wrapped in an error report that records the requested
            // id as a detail, then rethrown as ReportedException.
            ErrorReport crashreport = ErrorReport.create(throwable, StringDecryptor.decrypt("", 1908319331));
            StackReport crashreportcategory = crashreport.addCategory(StringDecryptor.decrypt("", 1591016468));
            crashreportcategory.addDetail(StringDecryptor.decrypt("", -953783850), Integer.valueOf(id));
            throw new ReportedException(crashreport);
        }

        this.lock.readLock().unlock();
        return watchableobject;
    }

    public Vec3 getVec3(int id)
    {
        return (Vec3)this.getWatchable(id).getValue();
    }

    public void set(int id, Object value)
    {
        WatchableObject watchableobject = this.getWatchable(id);

        // notEqual compares with equals and accepts nulls, so storing an equal value changes
        // nothing and produces no update for getChanged.
        if (ObjectUtils.notEqual(value, watchableobject.getValue()))
        {
            watchableobject.setValue(value);
            // All three flags are needed: the entity learns which id changed, the entry is picked
            // up by getChanged, and the watcher flag makes getChanged scan at all.
            this.entity.markDirty(id);
            watchableobject.setDirty(true);
            this.dirty = true;
        }
    }

    public void watch(int id)
    {
        // Sets the entry's watched flag and raises the watcher's dirty flag without changing the
        // stored value.
        WatchableObject.setWatched(this.getWatchable(id), true);
        this.dirty = true;
    }

    public boolean isDirty()
    {
        return this.dirty;
    }

    /**
     * writes every WatchableObject for the list into the given PacketBuffer, followed by the end marker 127
     */
    public static void writeEntries(List<WatchableObject> entries, PacketBuffer output)
    {
        // A null list, as getChanged and readEntries return when there is nothing, writes only the
        // end marker.
        if (entries != null)
        {
            for (WatchableObject watchableobject : entries)
            {
                writeEntry(output, watchableobject);
            }
        }

        output.writeByte(127);
    }

    /**
     * Returns null instead of an empty list when no entry is dirty; each returned entry has its
     * flag cleared, so one change is reported once. Example: after set on ids 2 and 5, the first
     * call returns both and a second call returns null.
     */
    public List<WatchableObject> getChanged()
    {
        List<WatchableObject> list = null;

        if (this.dirty)
        {
            this.lock.readLock().lock();

            for (WatchableObject watchableobject : this.dataValues.values())
            {
                if (watchableobject.isDirty())
                {
                    watchableobject.setDirty(false);

                    if (list == null)
                    {
                        list = Lists.<WatchableObject>newArrayList();
                    }

                    list.add(watchableobject);
                }
            }

            this.lock.readLock().unlock();
        }

        // Cleared even when no scan happened, so a later change must call set or watch again to be
        // reported.
        this.dirty = false;
        return list;
    }

    public void writeAll(PacketBuffer buf) {
        // Writes every entry whatever its dirty state and leaves all dirty flags untouched, giving
        // a full snapshot rather than a delta.
        this.lock.readLock().lock();

        for (WatchableObject watchableobject : this.dataValues.values())
        {
            writeEntry(buf, watchableobject);
        }

        this.lock.readLock().unlock();
        buf.writeByte(127);
    }

    public List<WatchableObject> getAll()
    {
        // Stays null when the map has no entries, so callers get null, not an empty list.
        List<WatchableObject> list = null;
        this.lock.readLock().lock();

        for (WatchableObject watchableobject : this.dataValues.values())
        {
            if (list == null)
            {
                list = Lists.<WatchableObject>newArrayList();
            }

            list.add(watchableobject);
        }

        this.lock.readLock().unlock();
        return list;
    }

    /**
     * Writes a watchableobject to a packet: a header byte with the type in the upper 3 bits
     * and the id in the lower 5 bits, then the value
     */
    private static void writeEntry(PacketBuffer output, WatchableObject object)
    {
        // Example: type 2 (Integer) with id 5 gives 2 << 5 = 64, 64 | 5 = 69; & 31 keeps the id
        // within 5 bits and & 255 keeps the result within one byte.
        int i = (object.getType() << 5 | object.getDataValueId() & 31) & 255;
        output.writeByte(i);

        // The payload layout per type must match the reading cases in readEntries exactly; types 6
        // and 7 write three coordinates each.
        switch (object.getType())
        {
            case 0:
                output.writeByte(((Byte)object.getValue()).byteValue());
                break;
            case 1:
                output.writeShort(((Short)object.getValue()).shortValue());
                break;
            case 2:
                output.writeInt(((Integer)object.getValue()).intValue());
                break;
            case 3:
                output.writeFloat(((Float)object.getValue()).floatValue());
                break;
            case 4:
                output.writeString(((String)object.getValue()));
                break;
            case 5:
                output.writeItemStack(((ItemStack)object.getValue()));
                break;
            case 6:
                BlockPos blockpos = (BlockPos)object.getValue();
                output.writeInt(blockpos.getX());
                output.writeInt(blockpos.getY());
                output.writeInt(blockpos.getZ());
                break;
            case 7:
                Vec3 vec3 = (Vec3)object.getValue();
                output.writeFloat(vec3.getX());
                output.writeFloat(vec3.getY());
                output.writeFloat(vec3.getZ());
        }
    }

    /**
     * Reads entries until the end marker 127; returns null if there are none
     */
    public static List<WatchableObject> readEntries(PacketBuffer buffer)
    {
        List<WatchableObject> list = null;

        // Each iteration reads one header byte and stops at the end marker 127 written by
        // writeEntries and writeAll.
        for (int i = buffer.readByte(); i != 127; i = buffer.readByte())
        {
            if (list == null)
            {
                list = Lists.<WatchableObject>newArrayList();
            }

            // Example: header 69 gives (69 & 224) >> 5 = 2 for the type and 69 & 31 = 5 for the
            // id; the masks also recover the fields if the byte arrives sign-extended, since only
            // the low bits are kept.
            int j = (i & 224) >> 5;
            int k = i & 31;
            WatchableObject watchableobject = null;

            switch (j)
            {
                case 0:
                    watchableobject = new WatchableObject(j, k, Byte.valueOf(buffer.readByte()));
                    break;
                case 1:
                    watchableobject = new WatchableObject(j, k, Short.valueOf(buffer.readShort()));
                    break;
                case 2:
                    watchableobject = new WatchableObject(j, k, Integer.valueOf(buffer.readInt()));
                    break;
                case 3:
                    watchableobject = new WatchableObject(j, k, Float.valueOf(buffer.readFloat()));
                    break;
                case 4:
                    // 32767 is passed as the maximum string length accepted when reading.
                    watchableobject = new WatchableObject(j, k, buffer.readString(32767));
                    break;
                case 5:
                    watchableobject = new WatchableObject(j, k, buffer.readItemStack());
                    break;
                case 6:
                    int l = buffer.readInt();
                    int i1 = buffer.readInt();
                    int j1 = buffer.readInt();
                    watchableobject = new WatchableObject(j, k, new BlockPos(l, i1, j1));
                    break;
                case 7:
                    float f = buffer.readFloat();
                    float f1 = buffer.readFloat();
                    float f2 = buffer.readFloat();
                    watchableobject = new WatchableObject(j, k, new Vec3(f, f1, f2));
            }

            list.add(watchableobject);
        }

        // Null when the first byte read is already the end marker.
        return list;
    }

    /**
     * Only ids already registered are updated; entries for unknown ids are skipped, and the
     * incoming type is not checked against the stored one.
     */
    public void updateFrom(List<WatchableObject> entries)
    {
        this.lock.writeLock().lock();

        for (WatchableObject watchableobject : entries)
        {
            WatchableObject watchableobject1 = (WatchableObject)this.dataValues.get(Integer.valueOf(watchableobject.getDataValueId()));

            if (watchableobject1 != null)
            {
                // The entry's own dirty flag is not set here, although the watcher flag is raised
                // after the loop.
                watchableobject1.setValue(watchableobject.getValue());
                this.entity.markDirty(watchableobject.getDataValueId());
            }
        }

        this.lock.writeLock().unlock();
        this.dirty = true;
    }

    public boolean isEmpty()
    {
        return this.empty;
    }

    public void clearDirty()
    {
        this.dirty = false;
    }

    static
    {
        // These codes are the same numbers used by the switch cases in writeEntry and readEntries;
        // changing one mapping requires changing both switches.
        typeIDs.put(Byte.class, Integer.valueOf(0));
        typeIDs.put(Short.class, Integer.valueOf(1));
        typeIDs.put(Integer.class, Integer.valueOf(2));
        typeIDs.put(Float.class, Integer.valueOf(3));
        typeIDs.put(String.class, Integer.valueOf(4));
        typeIDs.put(ItemStack.class, Integer.valueOf(5));
        typeIDs.put(BlockPos.class, Integer.valueOf(6));
        typeIDs.put(Vec3.class, Integer.valueOf(7));
    }
}
