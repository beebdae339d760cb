package gui;

import static gui.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// Escape in play opens the pause menu; its first button goes back to the game, and disconnecting leaves the world for
// the client's title menu.
class PauseMenuTest {
    @TempDir
    Path dir;

    @Test
    void escapePausesAndTheMenuResumesOrDisconnects() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        assertInstanceOf(HudPanel.class, Minecraft.currentScreen);
        // Button 4 closes the pause menu and returns to play.
        press(mc, 4);
        assertNull(Minecraft.currentScreen);

        // A second Escape opens the pause menu again.
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        // Button 1 disconnects. With no server data, the world is unloaded and
        // ParticleBackgroundScreen shows.
        press(mc, 1);
        assertNull(Minecraft.world);
        assertInstanceOf(ParticleBackgroundScreen.class, Minecraft.currentScreen);
    }
}
