package client;

import GalvaLix.FallbackFeature;
import GalvaLix.GameClient2;
import client.core.modules.GalvaLix.Module;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import render.Gl;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

class HudFrameTest {

    // The HUD's module list, drawn each frame at the top right, changes when a module is turned on.
    @Test
    void theHudShowsAnEnabledModule() throws Exception {
        Gl.window();
        GameClient2 game = ClientStart.play();
        game.displayWidth = game.displayHeight = 64;
        GL11.glViewport(0, 0, 64, 64);
        Module module = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(FallbackFeature.class);
        module.setEnabled(false);
        int before = pixelAfterFrames(game, 63, 61);
        module.setEnabled(true);
        int after = pixelAfterFrames(game, 63, 61);
        module.setEnabled(false);
        assertNotEquals(before, after);
    }

    // Draws frames for half a second (the list slides entries in and out), then reads one pixel (GL's y, from the bottom).
    static int pixelAfterFrames(GameClient2 game, int x, int y) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            GL11.glClearColor(1, 1, 1, 1);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            game.runFrame(1.0F);
            Thread.sleep(50);
        }
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return b.getInt(0);
    }
}
