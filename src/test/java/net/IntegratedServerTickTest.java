package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.AutoWalkModule;
import GalvaLix.GameClient2;
import GalvaLix.ItemStack;
import mod.client.nexus.GalvaLix.ModuleEntry;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The game's tick runs the single player's own server once it runs: an achievement the server's player earned is
// sent on by the next game tick.
class IntegratedServerTickTest {
    @TempDir
    Path dir;

    @Test
    void gameTickRunsTheIntegratedServer() {
        GameClient2 client = new GameClient2(dir.toFile());
        // The integrated server already holds the single player once the client is built.
        AutoWalkModule player = client.getIntegratedServer().getPlayerList().players.get(0);
        ModuleEntry achievement = new ModuleEntry("test.tick", "", 0, 0, (ItemStack) null, null).register();
        player.statsFile.addCount(player, achievement, 1);
        assertTrue(player.statsFile.isDirty());
        // One game tick runs the server's tick, which sends the new count and clears the file's
        // dirty mark.
        client.runTick();
        assertFalse(player.statsFile.isDirty());
    }
}
