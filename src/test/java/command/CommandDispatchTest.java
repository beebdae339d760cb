package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import GalvaLix.AbstractChatModule;
import GalvaLix.AutoWalkModule;
import GalvaLix.BlockPos;
import GalvaLix.ChatCommand4;
import GalvaLix.CommandCompleter;
import GalvaLix.CommandHandler;
import GalvaLix.MinecraftServer;
import GalvaLix.World;
import com.mojang.authlib.GameProfile;
import io.netty.buffer.ByteBuf;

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

    // A command block runs its command in the server's world; its copy in the client's world runs nothing.
    @Test
    void commandBlockRunsItsCommandOnlyInTheServersWorld() {
        AbstractChatModule block = new AbstractChatModule() {
            public void sendPending() {
            }

            public int getChannelId() {
                return 0;
            }

            public void encode(ByteBuf buf) {
            }
        };
        CommandHandler manager = new CommandHandler();
        manager.register(new CommandCompleter()); // the command list, which a command block may run
        server.commandManager = manager;
        block.setAddress("/");
        block.tick(world);
        assertEquals(1, block.getTickCount());
        World client = new World();
        client.isClientSide = true;
        block.tick(client);
        assertEquals(0, block.getTickCount());
    }
}
