package client;

import GalvaLix.Button;
import GalvaLix.GameClient2;
import GalvaLix.LeftMenuScreen;
import GalvaLix.ParticleBackgroundScreen;

import org.junit.jupiter.api.Test;
import render.Gl;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class MainMenuTest {

    // The client's main menu draws its frame, and its first icon button opens the screen behind it.
    @Test
    void theMainMenuDrawsAndItsButtonsOpenTheirScreens() throws Exception {
        Gl.window();
        GameClient2 game = ClientStart.game();
        game.displayWidth = 600;
        game.displayHeight = 400;
        game.displayScreen(new ParticleBackgroundScreen());
        game.runFrame(1.0F);
        Button first = GameClient2.currentScreen.buttonList.stream().filter(b -> b.id == 1).findFirst().get();
        game.mouseEvent(first.x + 1, first.y + 1, 0, true);
        game.mouseEvent(first.x + 1, first.y + 1, 0, false);
        assertInstanceOf(LeftMenuScreen.class, GameClient2.currentScreen);
        game.displayScreen(null);
    }
}
