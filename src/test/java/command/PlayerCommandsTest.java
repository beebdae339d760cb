package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.AddressCommand;
import GalvaLix.AutoWalkModule;
import GalvaLix.ClientCommand;
import GalvaLix.CommandException2;
import GalvaLix.CommandHandler;
import GalvaLix.CommandHandler2;
import GalvaLix.CommandHandler6;
import GalvaLix.CommandRunner;
import GalvaLix.ConditionalFilter;
import GalvaLix.ConstantsHolderB;
import GalvaLix.EntityTarget;
import GalvaLix.ExecuteCommand;
import GalvaLix.Item;
import GalvaLix.ItemStack;
import GalvaLix.MinecraftServer;
import GalvaLix.NodeCategory;
import GalvaLix.PlayerCommand;
import GalvaLix.ServerCommand;
import GalvaLix.SetBlockCommand;
import GalvaLix.TargetCommand2;
import GalvaLix.TextHandler;
import GalvaLix.TextProvider;
import GalvaLix.World;
import app.client.core.GalvaLix.TextComponent;
import app.core.data.GalvaLix.CommandTable;
import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Commands run by a player against the server and its players: game modes, bans, chat, seed, stop, save, trigger,
// clear and execute. Coordinates count from the sender (the relative prefix decodes to ""), sub-command names are "".
class PlayerCommandsTest {
    @TempDir
    Path dir;
    private final MinecraftServer server = new MinecraftServer();
    private final World world = server.getSlot(0);
    private final AutoWalkModule steve = player("Steve");
    private final AutoWalkModule alex = player("Alex");
    private final List<TextComponent> steveHears = new ArrayList<>();
    private final List<TextComponent> alexHears = new ArrayList<>();

    private AutoWalkModule player(String name) {
        AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), name)) {
            @Override
            public void sendMessage(TextComponent message) {
                (getName().equals("Steve") ? steveHears : alexHears).add(message);
            }
        };
        player.world = world;
        world.spawnEntity(player);
        server.getPlayerList().registerPlayer(null, player);
        return player;
    }

    @Test
    void gameModesAreSet() throws Exception {
        new PlayerCommand().execute(steve, new String[] {"creative", "Alex"});
        assertEquals(ConstantsHolderB.CREATIVE, alex.gameMode);
        new ExecuteCommand().invoke(steve, new String[] {"adventure"});
        assertEquals(ConstantsHolderB.ADVENTURE, server.defaultGameMode);
    }

    // Alex came by no connection, so the banned address is "". The address pattern decodes to "", so the pardon
    // command, which wants an address longer than one character that matches it, refuses every address.
    @Test
    void addressIsBannedWithItsPlayer() throws Exception {
        server.directory = dir.toFile();
        new ClientCommand().execute(steve, new String[] {"Alex"});
        assertTrue(server.getPlayerList().getServerAddress().getEntries().contains(""));
        assertFalse(server.getPlayerList().players.contains(alex));
        assertThrows(CommandException2.class, () -> new AddressCommand().invoke(steve, new String[] {"127.0.0.1"}));
    }

    @Test
    void chatReachesPlayers() throws Exception {
        new CommandHandler6().execute(steve, new String[] {"hello"});
        new ServerCommand().invoke(steve, new String[] {"waves"});
        new CommandRunner().invoke(steve, new String[] {"Alex", "psst"});
        new ConditionalFilter().execute(steve, new String[0]);
        assertEquals(3, alexHears.size());
        assertEquals(4, steveHears.size());
    }

    @Test
    void serverStopsAndSavingIsTurnedOn() throws Exception {
        world.attempts = false;
        new TextProvider().execute(steve, new String[0]);
        assertTrue(world.attempts);
        new TextHandler().invoke(steve, new String[0]);
        assertFalse(server.running);
    }

    @Test
    void triggerSetsTheScore() throws Exception {
        CommandTable scoreboard = world.getNodeIndex();
        EntityTarget objective = scoreboard.addNode("t", NodeCategory.TRIGGER);
        scoreboard.getOrCreateEntry("Steve", objective);
        new CommandHandler2().execute(steve, new String[] {"t", "", "5"});
        assertEquals(5, scoreboard.getOrCreateEntry("Steve", objective).getIndex());
    }

    @Test
    void clearEmptiesTheInventory() throws Exception {
        steve.inventory.mainInventory[0] = new ItemStack(new Item(), 3);
        new TargetCommand2().execute(steve, new String[0]);
        assertNull(steve.inventory.mainInventory[0]);
    }

    // The inner command (the seed command, the one registered) runs as Alex; its answer goes back to Steve.
    @Test
    void executeRunsACommandAsAnother() throws Exception {
        CommandHandler manager = new CommandHandler();
        manager.register(new ConditionalFilter());
        server.commandManager = manager;
        new SetBlockCommand().invoke(steve, new String[] {"Alex", "~0", "~0", "~0", "/"});
        assertEquals(1, steveHears.size());
    }
}
