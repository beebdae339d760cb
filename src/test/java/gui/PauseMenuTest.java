package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

// Escape in play opens the pause menu; its first button goes back to the game, and disconnecting leaves the world for
// the client's title menu.
class PauseMenuTest {
    @TempDir
    Path dir;

    private static void click(GameClient2 mc, int id) {
        Button b = Minecraft.currentScreen.buttonList.stream().filter(x -> x.id == id).findFirst().orElseThrow();
        int scale = mc.scaleFactor();
        mc.mouseEvent((b.x + 1) * scale, (b.y + 1) * scale, 0, true);
        mc.mouseEvent((b.x + 1) * scale, (b.y + 1) * scale, 0, false);
    }

    @Test
    void escapePausesAndTheMenuResumesOrDisconnects() throws Exception {
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(64, 64));
            Display.create();
        }
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        assertInstanceOf(HudPanel.class, Minecraft.currentScreen);
        click(mc, 4);
        assertNull(Minecraft.currentScreen);

        mc.keyEvent(Keyboard.KEY_ESCAPE, '\0', true);
        click(mc, 1);
        assertNull(Minecraft.world);
        assertInstanceOf(ParticleBackgroundScreen.class, Minecraft.currentScreen);
    }
}
