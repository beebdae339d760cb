package gui;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import render.Gl;

// Holding tab in play shows the player list: a listed hearts objective's score is taken for each player who plays, not
// for a spectator.
class PlayerListTest {
    @TempDir
    Path dir;

    @Test
    void theHeldListShowsHeartsForPlayersButNotSpectators() throws Exception {
        Gl.window();
        GameClient2 mc = new GameGlobal(dir.toFile());
        mc.displayScreen(null);
        RemotePlayer alex = new RemotePlayer(new GameProfile(UUID.randomUUID(), "Alex"), ConstantsHolderB.SURVIVAL);
        RemotePlayer zed = new RemotePlayer(new GameProfile(UUID.randomUUID(), "Zed"), ConstantsHolderB.SPECTATOR);
        Minecraft.thePlayer.sendQueue.addPlayerInfo(alex);
        Minecraft.thePlayer.sendQueue.addPlayerInfo(zed);
        app.core.data.GalvaLix.CommandTable scoreboard = Minecraft.world.getNodeIndex();
        EntityTarget health = scoreboard.addNode("health", NodeCategory.DUMMY);
        health.setKind(ResourceType.HEARTS);
        // Slot 0 is the one the player list shows.
        scoreboard.setNodeSlot(0, health);
        scoreboard.getOrCreateEntry("Alex", health).setIndex(14);
        scoreboard.getOrCreateEntry("Zed", health).setIndex(10);

        mc.runFrame(1.0F);
        // The score taken for a player is read back through getLatency and getLatencyOffset.
        assertEquals(0, alex.getLatency(), "not shown before the key is held");
        mc.keyEvent(Keyboard.KEY_TAB, '\t', true);
        // The list takes scores only in a frame drawn while tab is held.
        mc.runFrame(1.0F);
        assertEquals(14, alex.getLatency());
        assertEquals(14, alex.getLatencyOffset());
        // Zed is a spectator, so the score of 10 is never taken.
        assertEquals(0, zed.getLatency());
        // Releases tab so the key is not left held.
        mc.keyEvent(Keyboard.KEY_TAB, '\t', false);
    }
}
