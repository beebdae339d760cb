package client;

import GalvaLix.ConfigPanel;
import GalvaLix.FallbackFeature;
import GalvaLix.GameClient2;
import GalvaLix.WindowPanel;
import app.client.core.GalvaLix.ClickGuiScreen;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import render.Gl;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

class ClickGuiTest {

    // In the click GUI, a left click on a module's row turns the module on or off.
    @Test
    void aClickOnAModulesRowTogglesIt() throws Exception {
        Gl.window();
        GameClient2 game = ClientStart.play();
        game.displayWidth = 600;
        game.displayHeight = 400;
        game.displayScreen(null);
        game.keyEvent(Keyboard.KEY_RSHIFT, '\0', true);
        for (int i = 0; i < 100; i++) {
            game.runFrame(1.0F); // the rows slide down to their places
        }
        ConfigPanel row = null;
        for (Object panel : ClickGuiScreen.panels) {
            for (ConfigPanel child : ((WindowPanel) panel).children) {
                row = child.player instanceof FallbackFeature ? child : row;
            }
        }
        boolean before = row.player.isEnabled();
        game.mouseEvent((int) row.y + 2, (int) row.width + 2, 0, true);
        game.mouseEvent((int) row.y + 2, (int) row.width + 2, 0, false);
        boolean after = row.player.isEnabled();
        row.player.setEnabled(before);
        game.displayScreen(null);
        assertNotEquals(before, after);
    }
}
