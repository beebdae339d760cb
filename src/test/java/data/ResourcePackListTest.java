package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcePackListTest {
    @TempDir
    File dir;

    private void zip(File file, boolean withMetadata) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            if (withMetadata) {
                out.putNextEntry(new ZipEntry("pack.mcmeta"));
                out.write("{\"pack\": {\"description\": \"x\", \"pack_format\": 1}}".getBytes());
            }
            out.putNextEntry(new ZipEntry("assets/minecraft/a.txt"));
            out.write('a');
        }
    }

    @Test
    void packsAreListedFromTheGamesFolderAndUnreadableOnesLeftOut() throws Exception {
        File packs = new File(dir, "resourcepacks");
        packs.mkdirs();
        zip(new File(packs, "good.zip"), true);
        zip(new File(packs, "broken.zip"), false);
        GameClient2 client = new GameClient2(dir);
        List entries = client.getEntrySource().getEntries();
        assertEquals(1, entries.size());
        FileEntry entry = (FileEntry) entries.get(0);
        assertEquals("good.zip", entry.getName());
        assertTrue(new File(dir, "resourcepacks").isDirectory());
    }

    // A pack whose pack.mcmeta holds no pack section is listed with no format, so it reads as not of the game's.
    @Test
    void aPackWithoutItsSectionHasNoFormat() throws Exception {
        File packs = new File(dir, "resourcepacks");
        packs.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(packs, "bare.zip")))) {
            out.putNextEntry(new ZipEntry("pack.mcmeta"));
            out.write("{}".getBytes());
        }
        FileEntry entry = (FileEntry) new GameClient2(dir).getEntrySource().getEntries().get(0);
        assertEquals(0, entry.getLength());
    }
}
