package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import GalvaLix.AutoWalkModule;
import GalvaLix.BlockPos;
import GalvaLix.ChatCommand4;
import GalvaLix.CommandHandler;
import GalvaLix.MinecraftServer;
import GalvaLix.World;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.jupiter.api.Test;

// A chat line that is a command runs through the command manager against the world. Command names decode to "", so
// the line "/" names the command registered last; any other name is unknown.
class CommandDispatchTest {
    private final MinecraftServer server = new MinecraftServer();
    private final World world = server.getSlot(0);
    private final AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), "Steve"));

    CommandDispatchTest() {
        player.world = world;
        player.setPosition(5, 70, 5);
        world.spawnEntity(player);
        server.getPlayerList().registerPlayer(null, player);
    }

    @Test
    void commandLineChangesTheWorld() {
        CommandHandler manager = new CommandHandler();
        manager.register(new ChatCommand4());
        assertEquals(1, manager.countOf(player, "/"));
        assertEquals(new BlockPos(5, 70, 5), world.getSpawnPoint());
        assertEquals(0, manager.countOf(player, "/spawn"));
    }

    // The selector pattern decodes to "", so no "@" selector matches: a target falls through the selector parser to the
    // player of that name.
    @Test
    void targetIsFoundAmongTheWorldsPlayers() throws Exception {
        assertSame(player, ChatCommand4.findPlayer(player, "Steve"));
    }
}
