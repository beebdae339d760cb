package client;

import GalvaLix.FallbackFeature;
import GalvaLix.GameClient2;
import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;
import client.mod.core.GalvaLix.ScoreUtil;
import me.renteto.nexus.utils.font.UnicodeFontRenderer;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import render.Gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class FontSettingsTest {

    // The HUD's module list gives each row half the height of the client font's size setting.
    @Test
    void theHudsRowsFollowTheFontSizeSetting() throws Exception {
        Gl.window();
        GameClient2 game = ClientStart.play();
        game.displayScreen(null);
        game.displayWidth = game.displayHeight = 64;
        GL11.glViewport(0, 0, 64, 64);
        for (Object on : ModuleRegistry.getEnabled()) {
            ((Module) on).setEnabled(false);
        }
        Module module = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(FallbackFeature.class);
        module.setEnabled(true);
        try {
            // the pixel 11 rows from the top at the right, once the row has slid in
            ScoreUtil.slider3.setValue(18.0);
            int small = HudFrameTest.pixelAfterFrames(game, 60, 64 - 1 - 11);
            ScoreUtil.slider3.setValue(26.0);
            int large = HudFrameTest.pixelAfterFrames(game, 60, 64 - 1 - 11);
            assertEquals(-1, small);
            assertNotEquals(-1, large);
        } finally {
            ScoreUtil.slider3.setValue(22.0);
            module.setEnabled(false);
        }
    }

    // A client font skips a formatting code that names no colour (a reset), so the text ends where it would without it.
    @Test
    void aFormattingCodeWithNoColourIsNotDrawn() throws Exception {
        Gl.window();
        ClientStart.game();
        UnicodeFontRenderer font = GalvaLix.Client.instance.fontManager.font;
        assertEquals(font.renderString("A", 0, 0, -1), font.renderString("\u00a7rA", 0, 0, -1));
    }
}
