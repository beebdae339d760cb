package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class MobGoalTest {

    @Test
    void cowFollowsAPlayerHoldingItsTemptingItemAndStopsWhenItIsPutAway() {
        ClientBootstrap.register();
        World world = new World();
        CreatureEntity cow = new CreatureEntity(world);
        cow.setPosition(0, 64, 0);
        world.spawnEntity(cow);
        PlayerEntity player = new PlayerEntity(world);
        player.setPosition(8, 64, 0);
        // The item in the first slot is what tempts the cow.
        player.inventory.mainInventory[0] = new ItemStack(Constants.PATH_FLAG);
        world.spawnEntity(player);

        for (int i = 0; i < 20; i++) {
            world.updateEntities();
        }
        double followed = cow.posX;
        // After 20 ticks the cow must have moved more than a block towards x 8.
        assertTrue(followed > 1.0, "the cow walked towards the player: " + followed);

        player.inventory.mainInventory[0] = null;
        for (int i = 0; i < 20; i++) {
            world.updateEntities();
        }
        // The half-block margin lets the cow take a last step before it stops.
        assertTrue(cow.posX < followed + 0.5, "the cow stopped soon after: " + cow.posX);
    }
}
