package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.GameClient2;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import render.Gl;

class ScreenshotTest {
    @TempDir
    File dir;

    @Test
    void f2SavesTheFrameUnderScreenshots() throws Exception {
        Gl.window();
        // The buffer is cleared to red before F2 so the saved pixels are known: 0xFF0000.
        GL11.glClearColor(1, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        GameClient2 client = new GameClient2(dir);
        client.displayWidth = 64;
        client.displayHeight = 64;
        client.keyEvent(Keyboard.KEY_F2, '\0', true);
        File[] shots = null;
        // The file appears on another thread. This polls every 50 ms, up to 1000 times.
        for (int i = 0; i < 1000 && (shots == null || shots.length == 0); i++) {
            Thread.sleep(50);
            shots = client.getScreenshotDir().listFiles();
        }
        assertEquals(1, shots.length);
        // the file is written on another thread: read it once it is whole
        BufferedImage image = null;
        for (int i = 0; i < 100 && image == null; i++) {
            Thread.sleep(100);
            try {
                image = ImageIO.read(shots[0]);
            } catch (Exception partial) {
            }
        }
        assertEquals(64, image.getWidth());
        // Alpha is masked off so only the RGB value is compared.
        assertEquals(0xFF0000, image.getRGB(10, 10) & 0xFFFFFF);
    }
}
