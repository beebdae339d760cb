package client;

import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.MoveEvent2;
import GalvaLix.TrailRenderer;
import GalvaLix.World;
import client.core.modules.GalvaLix.Module;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlinkTest {

    @Test
    void movementPacketsAreHeldWhileOnAndSentWhenTurnedOff() throws Exception {
        ClientStart.play();
        Module blink = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(TrailRenderer.class);
        MoveEvent2 move = new MoveEvent2();
        blink.setEnabled(true);
        Minecraft.Rendering.sendQueue.addToSendQueue(move);
        assertFalse(Minecraft.Rendering.sendQueue.sent.contains(move));
        blink.setEnabled(false);
        assertTrue(Minecraft.Rendering.sendQueue.sent.contains(move));
    }

    @Test
    void turnedOffWithNoWorldLoadedItSendsWhatItHeld() throws Exception {
        GameClient2 game = ClientStart.play();
        World world = Minecraft.world;
        Module blink = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(TrailRenderer.class);
        MoveEvent2 move = new MoveEvent2();
        blink.setEnabled(true);
        Minecraft.Rendering.sendQueue.addToSendQueue(move);
        game.loadWorld(null);
        try {
            blink.setEnabled(false);
        } finally {
            game.loadWorld(world);
        }
        assertTrue(Minecraft.Rendering.sendQueue.sent.contains(move));
    }
}
