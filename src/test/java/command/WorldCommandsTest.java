package command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import GalvaLix.AutoWalkModule;
import GalvaLix.Block;
import GalvaLix.BlockPos;
import GalvaLix.BlockState;
import GalvaLix.CloneCommand;
import GalvaLix.CommandException2;
import GalvaLix.CommandFill;
import GalvaLix.CommandHandler3;
import GalvaLix.ConstantHolder;
import GalvaLix.Material4;
import GalvaLix.MinecraftServer;
import GalvaLix.PositionCommand;
import GalvaLix.ResourceLocation;
import GalvaLix.World;
import client.core.main.GalvaLix.RegionCopyCommand;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.junit.jupiter.api.Test;

// Commands that change the world: fill, clone and compare regions, world border, game rules. Sub-command names decode
// to "", so "" picks the first one; the relative-coordinate prefix decodes to "" too, so every coordinate counts from
// the sender (here at the origin) and its first character is the prefix.
class WorldCommandsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final World world = server.getSlot(0);
    private final AutoWalkModule player = new AutoWalkModule(new GameProfile(UUID.randomUUID(), "Steve"));
    private final Block stone = new Block(Material4.ROCK);

    WorldCommandsTest() {
        player.world = world;
        BlockState.registry.put(new ResourceLocation("stone"), stone);
    }

    @Test
    void fillSetsEveryBlockOfTheRegion() throws Exception {
        new CommandFill().invoke(player, new String[] {"~0", "~64", "~0", "~1", "~65", "~1", "stone"});
        assertSame(stone, world.getBlockState(new BlockPos(0, 64, 0)).getBlock());
        assertSame(stone, world.getBlockState(new BlockPos(1, 65, 1)).getBlock());
        assertSame(ConstantHolder.air, world.getBlockState(new BlockPos(2, 64, 0)).getBlock());
    }

    @Test
    void clonedRegionComparesEqualUntilItDiffers() throws Exception {
        new CommandFill().invoke(player, new String[] {"~0", "~64", "~0", "~1", "~64", "~1", "stone"});
        new CloneCommand().execute(player, new String[] {"~0", "~64", "~0", "~1", "~64", "~1", "~10", "~64", "~10"});
        assertSame(stone, world.getBlockState(new BlockPos(11, 64, 11)).getBlock());
        String[] compare = {"~0", "~64", "~0", "~1", "~64", "~1", "~10", "~64", "~10"};
        new RegionCopyCommand().execute(player, compare);
        world.setBlockState(new BlockPos(10, 64, 10), ConstantHolder.air.getDefaultState());
        assertThrows(CommandException2.class, () -> new RegionCopyCommand().execute(player, compare));
    }

    @Test
    void worldBorderIsSet() throws Exception {
        new PositionCommand().invoke(player, new String[] {"", "100"});
        assertEquals(100.0, world.spawnAnimals().getX());
    }

    @Test
    void gameRuleIsSet() throws Exception {
        new CommandHandler3().execute(player, new String[] {"spawnRadius", "7"});
        assertEquals("7", world.getGameRules().get("spawnRadius"));
    }
}
