package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackMetadataTest {
    @TempDir
    File dir;

    @Test
    void languageSectionIsReadThroughTheSerialiserTheGameRegisters() throws Exception {
        File pack = new File(dir, "pack");
        pack.mkdirs();
        // The outer key names the section, and each language is an object keyed by its code.
        Files.write(new File(pack, "pack.mcmeta").toPath(), "{\"\": {\"en_us\": {\"\": \"English\"}}}".getBytes());
        // The client must be built so that its metadataSerializer has the language section
        // registered.
        GameClient2 client = new GameClient2(new File(dir, "game"));
        ElementList languages = (ElementList) new DirectoryResourceLister(pack).resolve(client.metadataSerializer, "");
        Setting2 language = (Setting2) languages.getElements().iterator().next();
        assertEquals("en_us", language.getKey());
        assertEquals(1, languages.getElements().size());
    }

    @Test
    void sectionOfAnotherTypeIsRefused() throws Exception {
        File pack = new File(dir, "bad");
        pack.mkdirs();
        // The section holds a number instead of an object, which resolve must reject with
        // IllegalArgumentException.
        Files.write(new File(pack, "pack.mcmeta").toPath(), "{\"\": 3}".getBytes());
        GameClient2 client = new GameClient2(new File(dir, "game"));
        assertThrows(IllegalArgumentException.class, () -> new DirectoryResourceLister(pack).resolve(client.metadataSerializer, ""));
    }
}
