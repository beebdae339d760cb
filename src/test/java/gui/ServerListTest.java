package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.gui.GalvaLix.GuiContext;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// Disconnecting from a server through the pause menu leads to the multiplayer screen, whose server list holds the
// saved servers (none here) and the LAN-scanning row below them, drawn with the screen.
class ServerListTest {
    @TempDir
    Path dir;

    @Test
    void disconnectingFromAServerShowsTheServerList() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        // With server data set, disconnecting leads to the multiplayer screen instead of the title
        // menu shown in PauseMenuTest.
        mc.currentServerData = new GuiContext("server", "localhost");
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        Button b = button(1);
        int scale = mc.scaleFactor();
        // Only a press is sent, and it is enough to act on the button.
        mc.mouseEvent((b.x + 1) * scale, (b.y + 1) * scale, 0, true);

        assertNull(Minecraft.world);
        HudState screen = assertInstanceOf(HudState.class, Minecraft.currentScreen);
        // With no saved servers, the first element is the LAN-scanning row.
        assertInstanceOf(HudOverlay4.class, screen.serverList.getElement(0));
        // Draws the screen with its list, which must not throw.
        mc.runFrame(0.0F);
    }
}
