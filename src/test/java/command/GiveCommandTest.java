package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import GalvaLix.AutoWalkModule;
import GalvaLix.Item;
import GalvaLix.ItemStack;
import GalvaLix.MinecraftServer;
import GalvaLix.ModuleRegistry6;
import GalvaLix.ResourceLocation;
import GalvaLix.SoundCommand;
import GalvaLix.World;
import com.mojang.authlib.GameProfile;
import root.mod.client.GalvaLix.FaceResult;

import java.util.UUID;

import org.junit.jupiter.api.Test;

// The give command, one of those the registry lets a player use, puts the stack into the named player's inventory;
// what doesn't fit is dropped at the player's feet.
class GiveCommandTest {
    private static final Item gem = new Item();

    static {
        Item.EMPTY.register(31001, new ResourceLocation("test_gem"), gem);
    }

    private final MinecraftServer server = new MinecraftServer();
    private final World world = server.getSlot(0);
    private final AutoWalkModule steve = new AutoWalkModule(new GameProfile(UUID.randomUUID(), "Steve"));

    GiveCommandTest() {
        steve.world = world;
        world.spawnEntity(steve);
        server.getPlayerList().registerPlayer(null, steve);
    }

    private SoundCommand give() {
        for (Object command : ((ModuleRegistry6) server.commandManager).findAll(steve)) {
            if (command instanceof SoundCommand) {
                return (SoundCommand) command;
            }
        }
        throw new AssertionError("give is not registered");
    }

    @Test
    void stackGoesIntoTheInventory() throws Exception {
        give().invoke(steve, new String[] {"Steve", "test_gem", "5"});
        assertSame(gem, steve.inventory.mainInventory[0].getItem());
        assertEquals(5, steve.inventory.mainInventory[0].amount);
    }

    @Test
    void whatDoesNotFitIsDropped() throws Exception {
        for (int i = 0; i < steve.inventory.mainInventory.length; i++) {
            steve.inventory.mainInventory[i] = new ItemStack(new Item(), 1);
        }
        give().invoke(steve, new String[] {"Steve", "test_gem", "3"});
        FaceResult dropped = (FaceResult) world.loadedEntityList.stream().filter(e -> e instanceof FaceResult).findFirst().get();
        assertSame(gem, dropped.getItem().getItem());
        assertEquals(3, dropped.getItem().amount);
    }
}
