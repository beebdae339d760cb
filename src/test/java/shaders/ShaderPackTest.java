package shaders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.GameClient2;
import wellevia.client.ConfigLoader;
import wellevia.client.RenderHelper;
import wellevia.client.ShaderPreprocessor;
import wellevia.client.ZipResourcePack;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A shader pack, a zip or a folder in the packs folder, is opened when selected and its files read. Every file name
// decodes to "", so the packs folder is the game directory and the pack's properties file is the entry named "".
class ShaderPackTest {
    @TempDir
    Path dir;

    private static String read(InputStream in) throws Exception {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void zip(String name, String... entries) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dir.resolve(name).toFile()))) {
            // Entries alternate name and content, so an odd count would fail on the missing
            // content.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    void zipAndFolderPacksAreReadAndSourcesPreprocessed() throws Exception {
        // Starting the game first makes dir the game directory the packs are listed from.
        new GameClient2(dir.toFile());
        zip("pack.zip", "composite.fsh", "zip source");
        Files.createDirectories(dir.resolve("folder"));
        Files.writeString(dir.resolve("folder/composite.fsh"), "folder source");
        // init comes after the packs are written, since listPacks shows what it found.
        RenderHelper.init();
        assertTrue(RenderHelper.listPacks().contains("pack.zip"));

        RenderHelper.selectPack("pack.zip");
        assertInstanceOf(ZipResourcePack.class, RenderHelper.resources);
        assertEquals("zip source", read(RenderHelper.openResource("composite.fsh")));
        // An absent file gives null rather than an exception.
        assertNull(RenderHelper.openResource("missing.fsh"));

        // Selecting the folder switches resources over from the zip.
        RenderHelper.selectPack("folder");
        assertEquals("folder source", read(RenderHelper.openResource("composite.fsh")));

        // The first empty line of a source gets the macro header, ending in the next line's number and the file index.
        BufferedReader out = ShaderPreprocessor.preprocessLines(new BufferedReader(new StringReader("a\n\nb\n")), "", RenderHelper.resources, 7, new ArrayList(), 0);
        // Here the next line is 3 and the index is 7, so the read line ends in 37 just before b.
        assertTrue(out.readLine().matches("a\\d*37b"));
    }

    @Test
    void blockAliasesComeFromThePackProperties() throws Exception {
        new GameClient2(dir.toFile());
        // The properties line maps block 1 with metadata 2, and block 3, to 5.
        zip("aliases.zip", "", "5=1:2 3\n");
        RenderHelper.init();
        RenderHelper.selectPack("aliases.zip");
        assertEquals(5, ConfigLoader.mapIndex(1, 2));
        // Metadata 0 of block 1 is not listed, so it maps to itself.
        assertEquals(1, ConfigLoader.mapIndex(1, 0));
        // A bare 3 covers every metadata, so 3 with 9 maps to 5.
        assertEquals(5, ConfigLoader.mapIndex(3, 9));
        RenderHelper.selectPack(null);
        // With no pack selected the aliases no longer apply and 3 maps to itself.
        assertEquals(3, ConfigLoader.mapIndex(3, 9));
    }
}
