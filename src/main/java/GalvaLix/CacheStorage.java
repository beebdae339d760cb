/*
 * Stores named NamedToggleModule entries as NBT files. It also keeps a set of short counters in a
 * separate NBT file. Each entry is held in a name-keyed map and in an insertion-ordered list.
 * getOrCreate reads an entry's file lazily, flush writes back entries whose enabled flag is set,
 * and put replaces entries in memory. Entry files wrap the entry's data in an outer compound under
 * a fixed key. Counters are read once at construction, and increment rewrites them all.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/**
 * Caching entries as NBT files.
 */
public class CacheStorage {
    /**
     * May be null, in which case nothing is read or written and all entries and counters live only
     * in memory.
     */
    private CacheLocator manager;
    protected Map cache = Maps.newHashMap();
    /**
     * Entries in the order they were added, one per name because put drops a replaced entry; flush
     * walks this list.
     */
    private List order = Lists.newArrayList();
    /**
     * Counter name to Short value, filled by load and rewritten as a whole by increment.
     */
    private Map counts = Maps.newHashMap();

    public CacheStorage(CacheLocator manager) {
        this.manager = manager;
        // Only the counters are read here; entries are read on demand by getOrCreate.
        load();
    }

    /**
     * Retrieve a cached entry, loading it from its file if it is not cached yet.
     * Returns null if it is neither cached nor saved.
     *
     * @param c entry type (should be descendant of {@link NamedToggleModule})
     * @param s name of the entry
     */
    public NamedToggleModule getOrCreate(Class c,
            String s) {
        // A cache hit returns at once without touching the disk.
        NamedToggleModule kp = (NamedToggleModule) cache.get(s);
        if (kp != null)
            return kp;
        if (manager != null)
            try {
                File file = manager.fileFor(s);
                if (file != null && file.exists()) {
                    try {
                        // Requires a public constructor taking one String; if it fails, the
                        // RuntimeException is caught by the outer catch and null is returned.
                        kp = (NamedToggleModule) c.getConstructor(String.class)
                                .newInstance( s);
                    } catch (Exception exception) {
                        throw new RuntimeException(new StringBuilder(StringDecoder.decrypt("", 1168980247)).append(c.toString()).toString(), exception);
                    }
                    FileInputStream stream = new FileInputStream(file);
                    NbtCompound tag = NbtIo.read(stream);
                    stream.close();
                    // The entry's data sits in an inner compound under a fixed key, the same
                    // layout save writes.
                    kp.onEventIn(tag.getCompound(StringDecoder.decrypt("", 299668183)));
                }
            } catch (Exception e) {
                // A failure after construction, such as a bad read, leaves kp set, so the entry is
                // still cached without its saved data.
                e.printStackTrace();
            }
        if (kp != null) {
            cache.put(s, kp);
            order.add(kp);
        }
        return kp;
    }

    /**
     * Register an entry to be cached. This might replace an entry with the same
     * name.
     */
    public void put(String s,
            NamedToggleModule kp) {
        // Removing the replaced entry from order as well keeps it out of later flushes.
        if (cache.containsKey(s))
            order.remove(cache.remove(s));
        cache.put(s, kp);
        order.add(kp);
    }

    /**
     * Flush modified entries to disk.
     */
    public void flush() {
        for (int i = 0; i < order.size(); i++) {
            NamedToggleModule kp = (NamedToggleModule) order.get(i);
            // The enabled flag acts as a dirty marker and is cleared after saving, so the next
            // flush skips the entry unless it is set again.
            if (kp.isEnabled()) {
                save(kp);
                kp.setEnabled(false);
            }
        }

    }

    /**
     * Save a single entry to disk.
     */
    private void save(NamedToggleModule kp) {
        if (manager != null)
            try {
                File file = manager.fileFor(kp.name);
                if (file != null) {
                    NbtCompound tag = new NbtCompound();
                    kp.onEventOut(tag);
                    NbtCompound tag1 = new NbtCompound();
                    // Wrapping under a fixed key matches what getOrCreate unpacks.
                    tag1.put(StringDecoder.decrypt("", 966574138), tag);
                    FileOutputStream stream = new FileOutputStream(file);
                    NbtIo.write(tag1, stream);
                    stream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void load() {
        try {
            counts.clear();
            if (manager == null)
                return;
            File file = manager.fileFor(StringDecoder.decrypt("", -740818786));
            if (file != null && file.exists()) {
                DataInputStream stream = new DataInputStream(new FileInputStream(file));
                NbtCompound tag = NbtIo.read(stream);
                stream.close();
                for (Object key : tag.keySet()) {
                    String s = (String) key;
                    NbtTag nbtbase = tag.get(s);
                    // Only short tags become counters; any other tag type in the file is ignored.
                    if (nbtbase instanceof ShortTag) {
                        short value = ((ShortTag) nbtbase).getValue();
                        counts.put(s, value);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Increment the value associated with the given key, saving and returning
     * the new value. The first value is 0.
     */
    public int increment(String s) {
        Short s1 = (Short) counts.get(s);
        Short s2;
        // A missing counter starts at 0, so successive calls return 0, 1, 2 and so on.
        if (s1 == null)
            s2 = Short.valueOf((short) 0);
        else s2 = Short.valueOf((short) (s1.shortValue() + 1));
        // The in-memory value advances before the write, so it stays advanced even if saving
        // fails.
        counts.put(s, s2);
        if (manager == null)
            return s2.shortValue();
        try {
            File file = manager.fileFor(StringDecoder.decrypt("", -909596316));
            if (file != null) {
                NbtCompound tag = new NbtCompound();
                for (Object key : counts.keySet()) {
                    String s3 = (String) key;
                    tag.putShort(s3, ((Short) counts.get(s3))
                            .shortValue());
                }

                DataOutputStream stream = new DataOutputStream(new FileOutputStream(file));
                NbtIo.writeData(tag, (DataOutput) stream);
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The new value is returned whether or not the file write succeeded.
        return s2.shortValue();
    }
}
