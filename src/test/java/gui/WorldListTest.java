package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import render.Gl;

// The main menu's first button opens the world list; a row picked enables its buttons, delete (once confirmed) removes
// the save's folder, and play enters the world.
class WorldListTest {
    @TempDir
    Path dir;

    @Test
    void aPickedSaveCanBeDeletedOrPlayed() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayWidth = 854;
        mc.displayHeight = 480;
        mc.loadWorld(null);
        mc.displayScreen(null);
        Button first = button(1);
        click(mc, first.x + 1, first.y + 1);
        GuiContext worlds = assertInstanceOf(LeftMenuScreen.class, Minecraft.currentScreen);
        // A summary is added straight to the list, so no save is read from disk.
        GuiContext.getEntries(worlds).add(new SaveSummary("world", "My world", 0L, 0L, ConstantsHolderB.SURVIVAL, false, true, false));
        mc.runFrame(1.0F);
        press(mc, 1);
        assertSame(worlds, Minecraft.currentScreen, "nothing picked, nothing to play");

        // The first row is 32 + 4 + 10 = 46 units down, clicked at the middle of the screen.
        click(mc, worlds.width / 2, 32 + 4 + 10);
        assertEquals(0, GuiContext.getSelectedIndex(worlds));
        // Buttons 1 and 6 turn on once a row is picked.
        assertTrue(button(1).scale && button(6).scale);
        mc.runFrame(1.0F);
        java.io.File save = dir.resolve("saves/world").toFile();
        // The save's folder has to exist so the delete has something to remove.
        assertTrue(save.mkdirs());
        press(mc, 2);
        assertInstanceOf(ConfirmDialog.class, Minecraft.currentScreen);
        // Button 0 confirms the delete and returns to the world list.
        press(mc, 0);
        assertFalse(save.exists());
        assertSame(worlds, Minecraft.currentScreen);

        // The deleted row is gone, so a new one is added and picked before playing.
        GuiContext.getEntries(worlds).add(new SaveSummary("world", "My world", 0L, 0L, ConstantsHolderB.SURVIVAL, false, true, false));
        click(mc, worlds.width / 2, 32 + 4 + 10);
        press(mc, 1);
        assertNull(Minecraft.currentScreen);
        assertNotNull(Minecraft.world);
    }
}
