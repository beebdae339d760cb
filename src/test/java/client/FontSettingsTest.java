package client;

import GalvaLix.FallbackFeature;
import GalvaLix.GameClient2;
import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;
import client.mod.core.GalvaLix.ScoreUtil;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import render.Gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class FontSettingsTest {

    // The HUD's module list gives each row half the height of the client font's size setting.
    @Test
    void theHudsRowsFollowTheFontSizeSetting() throws Exception {
        Gl.window();
        GameClient2 game = ClientStart.game();
        game.displayScreen(null);
        game.displayWidth = game.displayHeight = 64;
        GL11.glViewport(0, 0, 64, 64);
        for (Object on : ModuleRegistry.getEnabled()) {
            ((Module) on).setEnabled(false);
        }
        Module module = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(FallbackFeature.class);
        module.setEnabled(true);
        try {
            ScoreUtil.slider3.setValue(18.0);
            int small = pixelBelowTheFirstRow(game);
            ScoreUtil.slider3.setValue(26.0);
            int large = pixelBelowTheFirstRow(game);
            assertEquals(-1, small);
            assertNotEquals(-1, large);
        } finally {
            ScoreUtil.slider3.setValue(22.0);
            module.setEnabled(false);
        }
    }

    // Draws frames for half a second (the row slides in), then reads the pixel 11 rows from the top at the right.
    private static int pixelBelowTheFirstRow(GameClient2 game) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            GL11.glClearColor(1, 1, 1, 1);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            game.runFrame(1.0F);
            Thread.sleep(50);
        }
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(60, 64 - 1 - 11, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        return b.getInt(0);
    }
}
