/*
 * Keeps a named cache directory under a parent, holding a subdirectory of per-player files, a
 * backup subdirectory and a header file stamped with the instance's creation time. The constructor
 * creates the directories and writes that stamp. validateHeader reads the stamp back and fails
 * once it no longer matches, which happens after another instance made in a later millisecond
 * rewrites the same header. Frames are written to a scratch file and then rotated into place
 * beside the older copy, and loadFrame falls back from one file to a second. Player data is kept
 * per UUID, and save and load failures are printed or logged, not thrown.
 */
package GalvaLix;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import GalvaLix.save.Clock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskCache implements Store, CacheLocator {

    private static final Logger LOGGER = LogManager.getLogger();
    private final File directory;
    private final File dataDirectory;
    private final File backupDirectory;
    /**
     * Field initializers run before the constructor body, so this stamp is already set when the
     * constructor calls writeHeader.
     */
    private final long createdAt = Clock.getCurrentTimeMillis();
    private final String name;

    public DiskCache(File parent, String name, boolean create) {
        this.directory = new File(parent, name);
        this.directory.mkdirs();
        this.dataDirectory = new File(this.directory, StringPool.Decoder.decode("", -434270218));
        this.backupDirectory = new File(this.directory, StringPool.Decoder.decode("", 850422487));
        // The backup subdirectory is always created, but the player subdirectory only when create
        // is true, and listNames copes with it being absent.
        this.backupDirectory.mkdirs();
        this.name = name;
        if (create) {
            this.dataDirectory.mkdirs();
        }
        // Any older instance on the same directory fails its next validateHeader, since the stored
        // stamp no longer equals its own.
        this.writeHeader();
    }

    private void writeHeader() {
        try {
            File file = new File(this.directory, StringPool.Decoder.decode("", 1917827821));
            DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
            try {
                dataOutputStream.writeLong(this.createdAt);
            }
            finally {
                dataOutputStream.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(StringPool.Decoder.decode("", -1671966551));
        }
    }

    @Override
    public File getDirectory() {
        return this.directory;
    }

    @Override
    public void validateHeader() {
        try {
            try {
                File file = new File(this.directory, StringPool.Decoder.decode("", -1885729690));
                DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
                try {
                    long l = dataInputStream.readLong();
                    // Example: an instance built at time 1000 reads back 1000 and passes; if a
                    // later instance wrote 1005, this throws.
                    if (l != this.createdAt) {
                        throw new CacheException(StringPool.Decoder.decode("", 1529270257));
                    }
                }
                finally {
                    dataInputStream.close();
                }
            }
            catch (IOException e) {
                // A missing header file, or one too short for readLong, is reported as a
                // CacheException rather than an I/O error.
                throw new CacheException(StringPool.Decoder.decode("", -2125025130));
            }
        }
        catch (Throwable throwable) {
            // passes the CacheException on although this method does not declare it
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public PageData getPageData(Dimension2 dimension2) {
        throw new RuntimeException(StringPool.Decoder.decode("", -860834240));
    }

    @Override
    public Frame loadFrame() {
        File file = new File(this.directory, StringPool.Decoder.decode("", -1339553239));
        // A read failure here only prints the trace and moves on to the second file.
        if (file.exists()) {
            try {
                NbtCompound nbtCompound = NbtIo.readCompressed(new FileInputStream(file)).getCompound(StringPool.Decoder.decode("", -97431311));
                return new Frame(nbtCompound);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        File file2 = new File(this.directory, StringPool.Decoder.decode("", 579647556));
        if (file2.exists()) {
            try {
                NbtCompound nbtCompound2 = NbtIo.readCompressed(new FileInputStream(file2)).getCompound(StringPool.Decoder.decode("", -955532312));
                return new Frame(nbtCompound2);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Null when neither file exists or both fail to load.
        return null;
    }

    @Override
    public void saveTagTo(Frame frame, NbtCompound nbtCompound) {
        NbtCompound nbtCompound2 = frame.decodeTag(nbtCompound);
        NbtCompound nbtCompound3 = new NbtCompound();
        nbtCompound3.put(StringPool.Decoder.decode("", -574648730), nbtCompound2);
        try {
            File file = new File(this.directory, StringPool.Decoder.decode("", -927045149));
            File file2 = new File(this.directory, StringPool.Decoder.decode("", -547833565));
            File file3 = new File(this.directory, StringPool.Decoder.decode("", -861078437));
            // The scratch file is written before the existing files are touched, and any exception
            // is only printed, so callers are never told a save failed.
            NbtIo.writeCompressed(nbtCompound3, new FileOutputStream(file));
            // the current file becomes the previous copy, the freshly written one takes its place
            if (file2.exists()) {
                file2.delete();
            }
            file3.renameTo(file2);
            if (file3.exists()) {
                file3.delete();
            }
            // After this rename the new data is the current file; the delete below only acts if
            // the rename left the scratch file behind.
            file.renameTo(file3);
            if (file.exists()) {
                file.delete();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void saveFrame(Frame frame) {
        NbtCompound nbtCompound = frame.encodeTag();
        NbtCompound nbtCompound2 = new NbtCompound();
        nbtCompound2.put(StringPool.Decoder.decode("", -1146203639), nbtCompound);
        try {
            File file = new File(this.directory, StringPool.Decoder.decode("", -1981365367));
            File file2 = new File(this.directory, StringPool.Decoder.decode("", 1883197657));
            File file3 = new File(this.directory, StringPool.Decoder.decode("", 575342410));
            NbtIo.writeCompressed(nbtCompound2, new FileOutputStream(file));
            // the current file becomes the previous copy, the freshly written one takes its place
            if (file2.exists()) {
                file2.delete();
            }
            file3.renameTo(file2);
            if (file3.exists()) {
                file3.delete();
            }
            file.renameTo(file3);
            if (file.exists()) {
                file.delete();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void savePlayer(PlayerEntity playerEntity) {
        try {
            NbtCompound nbtCompound = new NbtCompound();
            playerEntity.writeNbt(nbtCompound);
            File file = new File(this.dataDirectory, playerEntity.getUuid().toString() + StringPool.Decoder.decode("", -1219647682));
            File file2 = new File(this.dataDirectory, playerEntity.getUuid().toString() + StringPool.Decoder.decode("", 563660973));
            NbtIo.writeCompressed(nbtCompound, new FileOutputStream(file));
            if (file2.exists()) {
                file2.delete();
            }
            // Unlike the frame saves, no previous copy is kept: the old file is deleted before the
            // scratch file is renamed over it.
            file.renameTo(file2);
        }
        catch (Exception exception) {
            LOGGER.warn(StringPool.Decoder.decode("", 623040942) + playerEntity.getName());
        }
    }

    @Override
    public NbtCompound loadPlayer(PlayerEntity playerEntity) {
        NbtCompound nbtCompound = null;
        try {
            File file = new File(this.dataDirectory, playerEntity.getUuid().toString() + StringPool.Decoder.decode("", 342900094));
            if (file.exists() && file.isFile()) {
                nbtCompound = NbtIo.readCompressed(new FileInputStream(file));
            }
        }
        catch (Exception exception) {
            LOGGER.warn(StringPool.Decoder.decode("", 1557511232) + playerEntity.getName());
        }
        // The loaded tag is applied to the entity before being returned; null means nothing was
        // loaded and the entity is untouched.
        if (nbtCompound != null) {
            playerEntity.readNbt(nbtCompound);
        }
        return nbtCompound;
    }

    @Override
    public Store getStore() {
        return this;
    }

    @Override
    public String[] listNames() {
        // File.list returns null when the directory is missing or unreadable, which becomes an
        // empty array here.
        String[] arrstring = this.dataDirectory.list();
        if (arrstring == null) {
            arrstring = new String[]{};
        }
        int n = 0;
        while (n < arrstring.length) {
            if (arrstring[n].endsWith(StringPool.Decoder.decode("", -1223714000))) {
                // The array is edited in place, so matching entries lose their last four
                // characters and all others are returned as listed.
                arrstring[n] = arrstring[n].substring(0, arrstring[n].length() - 4);
            }
            ++n;
        }
        return arrstring;
    }

    @Override
    public void flush() {
    }

    @Override
    public File fileFor(String string) {
        // Only builds the path in the backup subdirectory; the file is neither created nor
        // checked.
        return new File(this.backupDirectory, string + StringPool.Decoder.decode("", -434973614));
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Erasure makes the cast to T a no-op, so the throwable is rethrown unwrapped, checked or not;
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
