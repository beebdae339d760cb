package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

// The main menu's first button opens the world list; a row picked enables its buttons, delete (once confirmed) removes
// the save's folder, and play enters the world.
class WorldListTest {
    @TempDir
    Path dir;

    private static void click(GameClient2 mc, int x, int y) {
        int scale = mc.scaleFactor();
        mc.mouseEvent(x * scale, y * scale, 0, true);
        mc.mouseEvent(x * scale, y * scale, 0, false);
    }

    private static Button button(int id) {
        return Minecraft.currentScreen.buttonList.stream().filter(x -> x.id == id).findFirst().orElseThrow();
    }

    @Test
    void aPickedSaveCanBeDeletedOrPlayed() throws Exception {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(64, 64));
            Display.create();
        }
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayWidth = 854;
        mc.displayHeight = 480;
        mc.loadWorld(null);
        mc.displayScreen(null);
        Button first = button(1);
        click(mc, first.x + 1, first.y + 1);
        GuiContext worlds = assertInstanceOf(LeftMenuScreen.class, Minecraft.currentScreen);
        GuiContext.getEntries(worlds).add(new SaveSummary("world", "My world", 0L, 0L, ConstantsHolderB.SURVIVAL, false, true, false));
        mc.runFrame(1.0F);
        click(mc, button(1).x + 1, button(1).y + 1);
        assertSame(worlds, Minecraft.currentScreen, "nothing picked, nothing to play");

        click(mc, worlds.width / 2, 32 + 4 + 10);
        assertEquals(0, GuiContext.getSelectedIndex(worlds));
        assertTrue(button(1).scale && button(6).scale);
        mc.runFrame(1.0F);
        java.io.File save = dir.resolve("saves/world").toFile();
        assertTrue(save.mkdirs());
        click(mc, button(2).x + 1, button(2).y + 1);
        assertInstanceOf(ConfirmDialog.class, Minecraft.currentScreen);
        click(mc, button(0).x + 1, button(0).y + 1);
        assertFalse(save.exists());
        assertSame(worlds, Minecraft.currentScreen);

        GuiContext.getEntries(worlds).add(new SaveSummary("world", "My world", 0L, 0L, ConstantsHolderB.SURVIVAL, false, true, false));
        click(mc, worlds.width / 2, 32 + 4 + 10);
        click(mc, button(1).x + 1, button(1).y + 1);
        assertNull(Minecraft.currentScreen);
        assertNotNull(Minecraft.world);
    }
}
