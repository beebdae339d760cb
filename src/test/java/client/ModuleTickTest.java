package client;

import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import GalvaLix.PlaceBlockPacket;
import GalvaLix.ScaffoldModule;
import client.core.modules.GalvaLix.Module;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTickTest {

    // Scaffold places a block under the player on each tick while it is on; while off, the tick leaves it alone.
    @Test
    void aModuleThatIsOnTicksWithTheGame() throws Exception {
        GameClient2 game = ClientStart.play();
        Module scaffold = GalvaLix.EMPTY_TEXT.getInstance.registry.findByClass(ScaffoldModule.class);
        Minecraft.Rendering.sendQueue.sent.clear();
        game.runTick();
        assertFalse(Minecraft.Rendering.sendQueue.sent.stream().anyMatch(p -> p instanceof PlaceBlockPacket));
        scaffold.setEnabled(true);
        game.runTick();
        scaffold.setEnabled(false);
        assertTrue(Minecraft.Rendering.sendQueue.sent.stream().anyMatch(p -> p instanceof PlaceBlockPacket));
    }
}
