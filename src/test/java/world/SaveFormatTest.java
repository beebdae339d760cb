package world;

import GalvaLix.*;
import client.core.base.GalvaLix.RegionSaveFormat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;

import static org.junit.jupiter.api.Assertions.*;

class SaveFormatTest {
    @TempDir
    File dir;

    @Test
    void chunkWrittenThroughRegionCacheReadsBack() throws Exception {
        NbtCompound chunk = new NbtCompound();
        chunk.putInt("", 42);
        DataOutputStream out = RegionCache.getOutputStream(dir, 33, -2);
        NbtIo.writeData(chunk, out);
        // The stream is closed before closeAll, so the chunk's data is finished before the cached
        // files shut.
        out.close();
        // The read below then opens the files again instead of reusing what the write left open.
        RegionCache.closeAll();
        DataInputStream in = RegionCache.getInputStream(dir, 33, -2);
        assertEquals(42, NbtIo.read(in).getInt(""));
        // A chunk never written reads as null, not as an empty stream.
        assertNull(RegionCache.getInputStream(dir, 34, -2));
        RegionCache.closeAll();
    }

    @Test
    void savesAreListedAndDeletedAndAMissingFolderFails() throws Exception {
        RegionSaveFormat format = new RegionSaveFormat(dir);
        assertTrue(new File(dir, "world/region").mkdirs());
        assertTrue(format.isDirectory("world"));
        // An existing folder that holds a region folder reports canWrite as false.
        assertFalse(format.canWrite("world"));
        // A folder with only a region folder in it is not listed.
        assertTrue(format.listEntries().isEmpty());
        assertTrue(format.deleteDirectory("world"));
        assertFalse(new File(dir, "world").exists());
        assertTrue(new File(dir, "gone").mkdir() && new File(dir, "gone").delete());
        // delete returning true below shows the constructor creates the saves folder.
        RegionSaveFormat missing = new RegionSaveFormat(new File(dir, "saves"));
        assertTrue(new File(dir, "saves").delete());
        // Once that folder is gone, listing throws LookupException instead of returning an empty
        // list.
        assertThrows(LookupException.class, missing::listEntries);
    }
}
