package worldgen;

import GalvaLix.*;
import app.client.core.GalvaLix.Setting;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NewWorldTest {
    @Test
    void aNewWorldSpawnsOnItsGroundWithAVillageBuiltByItAndASuperflatOneOnItsPresetsLayers() {
        // Registration runs before any world is made, so the worlds below are built after it.
        ClientBootstrap.register();
        // Made as the create-world screen makes it; this seed has a village by the spawn.
        ConfigurableModule world = new ConfigurableModule(new Setting(58L, ConstantsHolderB.SURVIVAL, true, false, Anchor.NONE));
        BlockPos spawn = world.getSpawnPoint();
        // The spawn must sit above y 63.
        assertTrue(spawn.getY() > 63);
        // Standing on ground: the spawn block is air and the one under it is solid.
        assertTrue(world.isAirBlock(spawn));
        assertTrue(world.getBlockState(spawn.down()).getBlock().isSolid());
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> e instanceof ActionScheduler));

        // This world's spawn is at y 4, so its top layer is at y 3 and must be
        // ConstantHolder.typedValue.
        ConfigurableModule flat = new ConfigurableModule(new Setting(58L, ConstantsHolderB.SURVIVAL, true, false, Anchor.COMBAT).setTitle(""));
        assertEquals(4, flat.getSpawnPoint().getY());
        assertSame(ConstantHolder.typedValue, flat.getBlockState(flat.getSpawnPoint().down()).getBlock());
    }
}
