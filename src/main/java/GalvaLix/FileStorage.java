/*
 * Keeps each entry as a subdirectory under a root directory chosen at construction, which is
 * created if absent. listEntries probes five fixed slot names and turns each frame that readFrame
 * can load into an EntryDescriptor. readFrame parses an NBT file inside the entry directory and
 * falls back to a second file when the first is absent or fails to parse. write edits one string
 * inside the first file's nested compound and saves it back. deleteDirectory empties an entry
 * through deleteContents, retrying with pauses, then removes the directory itself.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileStorage
implements AuthProvider {
    /**
     * Logger shared by the instance methods and by the static deleteContents helper.
     */
    private static final Logger Minecraft = LogManager.getLogger();
    /**
     * Root directory; every entry name passed to the methods below is resolved as a child of it.
     */
    protected final File random;

    public FileStorage(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }

        this.random = file;
    }

    @Override
    public String getName() {
        return StringDecoder.decrypt("", -789600869);
    }

    @Override
    public List listEntries() {
        List<EntryDescriptor> arrayList = Lists.newArrayList();
        int i = 0;
        while (i < 5) {
            // Slot names are a fixed prefix plus i + 1, so the loop checks suffixes 1 to 5; for
            // example i = 4 gives the suffix 5.
            String string = new StringBuilder().append(StringDecoder.decrypt("", -286730642)).append(i + 1).toString();
            Frame frame = this.readFrame(string);
            if (frame != null) {
                // A slot whose directory is missing or unreadable is skipped, because readFrame
                // returns null for it.
                arrayList.add(new EntryDescriptor(string, StringDecoder.decrypt("", 1476745986), frame.colorScheme(), frame.getLength(), frame.enabled(), false, frame.restricted(), frame.easing()));
            }
            ++i;
        }
        return arrayList;
    }

    @Override
    public void close() {
    }

    @Override
    public Frame readFrame(String string) {
        NbtCompound nbtCompound;
        File file = new File(this.random, string);
        // A missing entry directory yields null without any log message.
        if (!file.exists()) {
            return null;
        }
        File file2 = new File(file, StringDecoder.decrypt("", -754187600));
        if (file2.exists()) {
            try {
                // The frame data sits in a compound nested under a fixed key of the file's root
                // compound.
                nbtCompound = NbtIo.read(new FileInputStream(file2)).getCompound(StringDecoder.decrypt("", -2132932615));
                return new Frame(nbtCompound);
            }
            catch (Exception e) {
                // A parse failure here is logged and does not return, so control continues to the
                // fallback file.
                Minecraft.error(new StringBuilder().append(StringDecoder.decrypt("", -605627119)).append(file2).toString(), e);
            }
        }
        // fall back to the second file
        File file3 = new File(file, StringDecoder.decrypt("", -1128519611));
        if (file3.exists()) {
            try {
                NbtCompound nbtCompound2 = NbtIo.read(new FileInputStream(file3)).getCompound(StringDecoder.decrypt("", 1086907006));
                return new Frame(nbtCompound2);
            }
            catch (Exception e) {
                Minecraft.error(new StringBuilder().append(StringDecoder.decrypt("", -776269433)).append(file3).toString(), e);
                // If the fallback also fails there is nothing left to try, so null is returned.
                return null;
            }
        }
        return null;
    }

    @Override
    public void write(String string, String string2) {
        File file = new File(this.random, string);
        // Returns quietly when the entry or its first file is missing; the fallback file is not
        // considered when writing.
        if (!file.exists()) return;
        File file2 = new File(file, StringDecoder.decrypt("", 457673082));
        if (!file2.exists()) return;
        try {
            // The whole root compound is kept so that writing it back preserves everything besides
            // the edited value.
            NbtCompound nbtCompound = NbtIo.read(new FileInputStream(file2));
            NbtCompound nbtCompound2 = nbtCompound.getCompound(StringDecoder.decrypt("", -1638875841));
            nbtCompound2.putString(StringDecoder.decrypt("", -1520537742), string2);
            NbtIo.write(nbtCompound, new FileOutputStream(file2));
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canWrite(String string) {
        File file = new File(this.random, string);
        // An existing name is reported as not writable.
        if (file.exists()) {
            return false;
        }
        try {
            // The boolean results of mkdir and delete are not checked, so only a thrown error
            // leads to false.
            file.mkdir();
            file.delete();
            return true;
        }
        catch (Throwable e) {
            Minecraft.warn(StringDecoder.decrypt("", -90680101), e);
            return false;
        }
    }

    @Override
    public boolean deleteDirectory(String string) {
        File file = new File(this.random, string);
        if (!file.exists()) {
            // An entry that does not exist already counts as deleted.
            return true;
        }
        Minecraft.info(new StringBuilder().append(StringDecoder.decrypt("", 911135430)).append(string).toString());
        // up to five attempts, pausing between them
        int i = 1;
        // Up to five attempts, with a 500 ms pause after each failed attempt except the last, so
        // at most about two seconds of waiting.
        while (i <= 5) {
            Minecraft.info(new StringBuilder().append(StringDecoder.decrypt("", -2024958870)).append(i).append(StringDecoder.decrypt("", -60132272)).toString());
            // The listing is refreshed each attempt, so files removed in an earlier attempt are
            // not revisited.
            File[] fileArray = file.listFiles();
            if (deleteContents(fileArray)) break;
            Minecraft.warn(StringDecoder.decrypt("", 865082931));
            if (i < 5) {
                try {
                    Thread.sleep(500L);
                }
                catch (InterruptedException e) {
                    // keep retrying
                }
            }
            ++i;
        }
        // The directory is deleted even after all attempts fail, and this call's result becomes
        // the return value.
        return file.delete();
    }

    // Recursively deletes the given files; stops and returns false on the first failure.
    protected static boolean deleteContents(File[] fileArray) {
        int n = 0;
        while (n < fileArray.length) {
            boolean bl;
            File file = fileArray[n];
            Minecraft.debug(new StringBuilder().append(StringDecoder.decrypt("", 265811683)).append(file).toString());
            // Subdirectories are emptied depth-first first, because File.delete fails on a
            // directory that still has contents.
            if (file.isDirectory() && !deleteContents(file.listFiles())) {
                Minecraft.warn(new StringBuilder().append(StringDecoder.decrypt("", -1689833271)).append(file).toString());
                return false;
            }
            if (!file.delete()) {
                Minecraft.warn(new StringBuilder().append(StringDecoder.decrypt("", 894843793)).append(file).toString());
                bl = false;
                return bl;
            }
            ++n;
        }
        return true;
    }

    @Override
    public CacheLocator createCache(String string, boolean bl) {
        // The cache is placed under the same root directory, with the flag passed through
        // unchanged.
        return new DiskCache(this.random, string, bl);
    }

    @Override
    public boolean isLocked(String string) {
        return false;
    }

    @Override
    public boolean isHidden(String string) {
        return false;
    }

    @Override
    public boolean validate(String string, InputEvent inputEvent) {
        return false;
    }

    @Override
    public boolean isDirectory(String string) {
        return new File(this.random, string).isDirectory();
    }
}
