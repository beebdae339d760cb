package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import render.Gl;

// The options screen under the name the client's title menu opens it by (no world loaded): its resource-pack button
// opens the pack screen, which lists the packs in the game folder; done goes back to the options.
class OptionsScreenTest {
    @TempDir
    Path dir;

    @Test
    void packScreenListsTheFoldersPacks() throws Exception {
        Gl.window();
        File folder = dir.resolve("game/resourcepacks").toFile();
        folder.mkdirs();
        // A zip holding only pack.mcmeta is enough for the pack to be listed.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(folder, "pack.zip")))) {
            out.putNextEntry(new ZipEntry("pack.mcmeta"));
            out.write("{\"pack\": {\"description\": \"x\", \"pack_format\": 1}}".getBytes());
        }
        GameClient2 mc = new GameClient2(dir.resolve("game").toFile());
        mc.loadWorld(null);
        ClickGuiScreen options = new RightInnerMenuScreen(new ParticleBackgroundScreen(), mc.settings);
        mc.displayScreen(options);
        // Button 105 opens the resource pack screen.
        press(mc, 105);
        HelpLinkScreen packs = assertInstanceOf(HelpLinkScreen.class, Minecraft.currentScreen);
        // The folder holds one zip, so exactly one pack is listed.
        assertEquals(1, packs.getAllButtons().size());
        assertEquals("pack.zip", ((DelegatingClickAction) packs.getAllButtons().get(0)).getDelegate().getName());

        // Button 1 is done. It returns to the very options screen object that opened the pack
        // screen.
        press(mc, 1);
        assertSame(options, Minecraft.currentScreen);
    }
}
