package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;
import root.mod.client.GalvaLix.FaceResult;

class ItemPickupTest {

    @Test
    void aPlayerWalkingOverADroppedItemTakesItIntoTheInventory() {
        ClientBootstrap.register();
        World world = new World();
        ItemStack dropped = new ItemStack(Constants.PATH_FLAG, 3);
        FaceResult item = new FaceResult(world, 0.5, 64, 0.5, dropped);
        world.spawnEntity(item);
        PlayerEntity player = new PlayerEntity(world);
        // The player stands on the item, so one tick is enough for the pickup.
        player.setPosition(0.5, 64, 0.5);
        world.spawnEntity(player);

        world.updateEntities();

        assertTrue(item.isDead);
        assertSame(Constants.PATH_FLAG, player.inventory.mainInventory[0].getItem());
        // The whole stack of 3 goes into the first slot.
        assertEquals(3, player.inventory.mainInventory[0].amount);
    }
}
