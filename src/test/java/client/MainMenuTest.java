package client;

import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.Jitter;
import GalvaLix.LeftMenuScreen;
import GalvaLix.ParticleBackgroundScreen;
import GalvaLix.ParticleField;
import GalvaLix.ProxySettingsScreen;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import render.Gl;

import static gui.Screens.button;
import static gui.Screens.click;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainMenuTest {

    // The client's main menu draws its frame, and its first icon button opens the screen behind it.
    @Test
    void theMainMenuDrawsAndItsButtonsOpenTheirScreens() throws Exception {
        GameClient2 game = ClientStart.game();
        menu(game);
        pressMiddle(game, 1);
        assertInstanceOf(LeftMenuScreen.class, GameClient2.currentScreen);
        game.displayScreen(null);
    }

    // The third button opens the proxy screen, whose back button returns to the main menu.
    @Test
    void theThirdButtonOpensTheProxyScreenAndBackReturns() throws Exception {
        GameClient2 game = ClientStart.game();
        ParticleBackgroundScreen menu = menu(game);
        pressMiddle(game, 3);
        assertInstanceOf(ProxySettingsScreen.class, GameClient2.currentScreen);
        game.runFrame(1.0F);
        pressMiddle(game, 1);
        assertSame(menu, GameClient2.currentScreen);
        game.displayScreen(null);
    }

    // The background's dots, as the main menu makes them, are 0.1 to 0.4 in radius.
    @Test
    void theBackgroundsDotsKeepToTheirSizeRange() {
        for (Object dot : new ParticleField(150, 600, 400).particles) {
            float radius = ((Jitter) dot).speed;
            assertTrue(radius >= 0.1F && radius <= 0.4F, "radius " + radius);
        }
    }

    // With the cursor by a particle, the menu draws its line and turns depth writes back on after it.
    @Test
    void aParticleLineLeavesDepthWritesOn() throws Exception {
        GameClient2 game = ClientStart.game();
        ParticleBackgroundScreen menu = menu(game);
        Field field = ParticleBackgroundScreen.class.getDeclaredField("particles");
        field.setAccessible(true);
        Jitter particle = (Jitter) ((ParticleField) field.get(menu)).particles.get(0);

        menu.drawScreen(particle.posX - 10, particle.posY, 1.0F);

        assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
        game.displayScreen(null);
    }

    // The main menu open and drawn once in a window of its own size.
    private static ParticleBackgroundScreen menu(GameClient2 game) throws Exception {
        Gl.window();
        game.displayWidth = 600;
        game.displayHeight = 400;
        ParticleBackgroundScreen menu = new ParticleBackgroundScreen();
        game.displayScreen(menu);
        game.runFrame(1.0F);
        return menu;
    }

    // A click at the middle of the open screen's button (the main menu's icon buttons overlap at their edges).
    static void pressMiddle(GameClient2 game, int id) {
        Button b = button(id);
        click(game, b.x + b.width / 2, b.y + b.height / 2);
    }
}
