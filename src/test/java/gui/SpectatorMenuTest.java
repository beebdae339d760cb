package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

// A spectator's number key opens the spectator menu; its first slot opens the list of players to teleport to, and
// choosing a player there asks the server to move the spectator to that player.
class SpectatorMenuTest {
    @TempDir
    Path dir;

    @Test
    void numberKeysOpenTheMenuAndTeleportToAPlayer() {
        GameClient2 mc = new GameClient2(dir.toFile());
        mc.displayScreen(null);
        // The number key opens the menu only for a spectator.
        Minecraft.thePlayer.gameMode = ConstantsHolderB.SPECTATOR;
        mc.keyEvent(Keyboard.KEY_1, '1', true);
        assertInstanceOf(ModuleRegistry5.class, mc.spectatorMenu.getCategory());

        // Each press of 1 picks the first slot of what is open: first the menu, then the player
        // list, then a player.
        mc.keyEvent(Keyboard.KEY_1, '1', true);
        assertInstanceOf(SortedEntryList.class, mc.spectatorMenu.getCategory());
        mc.keyEvent(Keyboard.KEY_1, '1', true);
        // The request to move is the last packet sent.
        Object sent = Minecraft.thePlayer.sendQueue.sent.get(Minecraft.thePlayer.sendQueue.sent.size() - 1);
        assertInstanceOf(UuidHolder.class, sent);
    }
}
