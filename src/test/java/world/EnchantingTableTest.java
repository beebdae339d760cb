package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EnchantingTableTest {
    @Test
    void theBookOpensTowardANearPlayerAndTheNameIsSaved() {
        World world = new World();
        FloatingLabel table = new FloatingLabel();
        world.setTileEntity(new BlockPos(0, 64, 0), table);
        AbstractCombatModule player = new AbstractCombatModule(world);
        player.setPosition(0.5, 64.5, 2.5);
        world.players.add(player);
        table.tick();
        // A player 2 blocks away counts as near: progress rises by 0.1 in one tick and the book
        // turns toward them.
        assertEquals(0.1F, table.progress, 1e-6);
        assertEquals((float) (Math.PI / 2), table.targetYaw, 1e-5);
        player.setPosition(0.5, 64.5, 9.5);
        table.tick();
        // At 9 blocks away the player is too far and progress falls back to 0.
        assertEquals(0.0F, table.progress, 1e-6);

        table.setText("Table");
        NbtCompound tag = new NbtCompound();
        table.writeToNBT(tag);
        FloatingLabel loaded = new FloatingLabel();
        loaded.readFromNBT(tag);
        assertTrue(loaded.hasText());
        assertEquals("Table", loaded.getText());
        assertEquals(new BlockPos(0, 64, 0), loaded.getPos());
    }
}
