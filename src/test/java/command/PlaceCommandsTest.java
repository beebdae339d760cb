package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.AutoWalkModule;
import GalvaLix.Block;
import GalvaLix.BlockPos;
import GalvaLix.ChatCommand4;
import GalvaLix.CommandCompleter;
import GalvaLix.CommandHandler;
import GalvaLix.CommandHandler6;
import GalvaLix.ConditionalFilter;
import GalvaLix.Material4;
import GalvaLix.MinecraftServer;
import GalvaLix.SpreadCommand;
import GalvaLix.TextProvider;
import GalvaLix.World;
import app.client.core.GalvaLix.TextComponent;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

// Commands that place things: the world spawn, players spread over an area; and the help listing of the commands.
class PlaceCommandsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final World world = server.getSlot(0);
    private final List<TextComponent> heard = new ArrayList<>();
    private final AutoWalkModule steve = player("Steve");
    private final AutoWalkModule alex = player("Alex");

    private AutoWalkModule player(String name) {
        AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), name)) {
            @Override
            public void sendMessage(TextComponent message) {
                heard.add(message);
            }
        };
        player.world = world;
        world.spawnEntity(player);
        server.getPlayerList().registerPlayer(null, player);
        return player;
    }

    @Test
    void spawnIsSetWhereTheSenderStands() throws Exception {
        steve.setPosition(5.5, 70, -3.5);
        new ChatCommand4().execute(steve, new String[0]);
        assertEquals(new BlockPos(5, 70, -4), world.getSpawnPoint());
    }

    // Ground that is not liquid is safe to stand on; the players land on it, inside the range. The words
    // for yes and no decode to "", so "" says yes: teams keep together, and two players with no team land as one.
    @Test
    void playersAreSpreadOverTheArea() {
        Block grass = new Block(Material4.decoration);
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.setBlockState(new BlockPos(x, 63, z), grass.getDefaultState());
            }
        }
        new SpreadCommand().invoke(steve, new String[] {"~0", "~0", "2", "8", "", "Steve", "Alex"});
        for (AutoWalkModule player : List.of(steve, alex)) {
            assertEquals(64, player.posY);
            assertTrue(Math.abs(player.posX) <= 8.5 && Math.abs(player.posZ) <= 8.5);
        }
        assertEquals(steve.posX, alex.posX);
        assertEquals(steve.posZ, alex.posZ);
    }

    @Test
    void playersAreSpreadOntoSolidGround() {
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.setBlockState(new BlockPos(x, 63, z), new Block(Material4.ROCK).getDefaultState());
            }
        }
        new SpreadCommand().invoke(steve, new String[] {"~0", "~0", "2", "8", "", "Steve", "Alex"});
        assertEquals(64, steve.posY);
        assertEquals(64, alex.posY);
    }

    // A page holds a heading, then one line for each command the sender may use, then the hint for players.
    @Test
    void helpListsTheCommands() throws Exception {
        CommandHandler manager = new CommandHandler();
        manager.register(new ConditionalFilter());
        manager.register(new CommandHandler6());
        manager.register(new TextProvider());
        server.commandManager = manager;
        new CommandCompleter().execute(steve, new String[0]);
        assertEquals(5, heard.size());
    }
}
