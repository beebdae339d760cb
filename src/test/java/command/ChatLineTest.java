package command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.AutoWalkModule;
import GalvaLix.Chat2;
import GalvaLix.EntityTarget;
import GalvaLix.GameClient2;
import GalvaLix.NodeCategory;
import app.core.data.GalvaLix.CommandTable;
import app.core.main.GalvaLix.ModuleHandler;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A line the player types goes to the server as chat; one that starts with "/" runs through the command registry.
// The player's success count is bound to a score, so each line leaves its count there: "/" names the command
// registered last (every command's name decodes to ""), "/time" names none.
class ChatLineTest {
    @TempDir
    Path dir;

    @Test
    void slashLineRunsThroughTheRegistry() {
        GameClient2 client = new GameClient2(dir.toFile());
        AutoWalkModule player = client.getIntegratedServer().getPlayerList().players.get(0);
        CommandTable scoreboard = player.world.getNodeIndex();
        EntityTarget successes = scoreboard.addNode("ok", NodeCategory.DUMMY);
        scoreboard.getOrCreateEntry(player.getName(), successes).setIndex(-1);
        ModuleHandler.setSlot(player.getCommandStats(), Chat2.COMMAND_SUCCESS, player.getName(), "ok");

        client.sendChatLine("/");
        assertEquals(1, scoreboard.getOrCreateEntry(player.getName(), successes).getIndex());
        client.sendChatLine("/time");
        assertEquals(0, scoreboard.getOrCreateEntry(player.getName(), successes).getIndex());
    }
}
