package client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import GalvaLix.EMPTY_TEXT;
import GalvaLix.GameClient2;
import GalvaLix.ModuleManager2;
import GalvaLix.ParticleBackgroundScreen;
import GalvaLix.RightInnerMenuScreen;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

class StartTest {

    @Test
    void startUpBuildsTheRegistriesAndTitlesTheWindow() throws Exception {
        ClientStart.game();
        EMPTY_TEXT client = EMPTY_TEXT.getInstance;
        assertEquals(82, client.registry.getModules().size());
        assertEquals(8, ModuleManager2.modules.size());
        assertNotNull(client.fonts);
        // the title is the client's name and version, all erased to ""; the window's own default is not empty
        assertEquals("", Display.getTitle());
    }

    // The start leaves the client's main menu with no world loaded; its fourth button opens the options screen.
    @Test
    void theMainMenuStandsOverNoWorldAndOpensTheOptions() throws Exception {
        GameClient2 game = ClientStart.game();
        assertNull(ClientStart.startWorld);
        assertInstanceOf(ParticleBackgroundScreen.class, ClientStart.startScreen);
        game.loadWorld(null);
        game.displayScreen(ClientStart.startScreen);
        game.runFrame(1.0F);
        MainMenuTest.pressMiddle(game, 4);
        assertInstanceOf(RightInnerMenuScreen.class, GameClient2.currentScreen);
        game.displayScreen(null);
    }
}
