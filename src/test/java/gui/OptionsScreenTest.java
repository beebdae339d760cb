package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

// The options screen under the name the client's title menu opens it by (no world loaded): its resource-pack button
// opens the pack screen, which lists the packs in the game folder; done goes back to the options.
class OptionsScreenTest {
    @TempDir
    Path dir;

    private static void click(GameClient2 mc, int x, int y) {
        int scale = mc.scaleFactor();
        mc.mouseEvent(x * scale, y * scale, 0, true);
        mc.mouseEvent(x * scale, y * scale, 0, false);
    }

    private static Button button(int id) {
        return Minecraft.currentScreen.buttonList.stream().filter(b -> b.id == id).findFirst().orElseThrow();
    }

    private static void click(GameClient2 mc, int id) {
        Button b = button(id);
        click(mc, b.x + 1, b.y + 1);
    }

    @Test
    void packScreenListsTheFoldersPacks() throws Exception {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(64, 64));
            Display.create();
        }
        File folder = dir.resolve("game/resourcepacks").toFile();
        folder.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(folder, "pack.zip")))) {
            out.putNextEntry(new ZipEntry("pack.mcmeta"));
            out.write("{\"pack\": {\"description\": \"x\", \"pack_format\": 1}}".getBytes());
        }
        GameClient2 mc = new GameClient2(dir.resolve("game").toFile());
        mc.loadWorld(null);
        ClickGuiScreen options = new RightInnerMenuScreen(new ParticleBackgroundScreen(), mc.settings);
        mc.displayScreen(options);
        click(mc, 105);
        HelpLinkScreen packs = assertInstanceOf(HelpLinkScreen.class, Minecraft.currentScreen);
        assertEquals(1, packs.getAllButtons().size());
        assertEquals("pack.zip", ((DelegatingClickAction) packs.getAllButtons().get(0)).getDelegate().getName());

        click(mc, 1);
        assertSame(options, Minecraft.currentScreen);
    }
}
