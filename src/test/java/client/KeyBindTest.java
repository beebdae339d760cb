package client;

import GalvaLix.FallbackFeature;
import GalvaLix.GameClient2;
import GalvaLix.InventoryScreen;
import app.client.core.GalvaLix.ClickGuiScreen;
import app.client.core.GalvaLix.DisplayHelper;
import client.core.modules.GalvaLix.Module;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KeyBindTest {

    @Test
    void aBoundKeyTurnsTheModuleOnAndOff() throws Exception {
        GameClient2 game = ClientStart.play();
        Module module = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(FallbackFeature.class);
        module.setKey(Keyboard.KEY_K);
        game.keyEvent(Keyboard.KEY_K, 'k', true);
        assertTrue(module.isEnabled());
        game.keyEvent(Keyboard.KEY_K, 'k', false);
        assertTrue(module.isEnabled());
        game.keyEvent(Keyboard.KEY_K, 'k', true);
        assertFalse(module.isEnabled());
    }

    @Test
    void keysGoToAnOpenScreenInstead() throws Exception {
        GameClient2 game = ClientStart.play();
        Module module = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(FallbackFeature.class);
        module.setKey(Keyboard.KEY_J);
        game.displayScreen(new InventoryScreen());
        game.keyEvent(Keyboard.KEY_J, 'j', true);
        game.displayScreen(null);
        assertFalse(module.isEnabled());
    }

    @Test
    void rightShiftOpensTheClickGui() throws Exception {
        GameClient2 game = ClientStart.play();
        Module opener = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(DisplayHelper.class);
        game.keyEvent(Keyboard.KEY_RSHIFT, '\0', true);
        assertInstanceOf(ClickGuiScreen.class, GameClient2.currentScreen);
        assertFalse(opener.isEnabled());
        game.displayScreen(null);
    }
}
