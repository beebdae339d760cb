package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.entity.GalvaLix.FeatureModule06;
import org.junit.jupiter.api.Test;

class CatTest {

    @Test
    void aWildCatTemptedByFishIsTamedByThePlayerFeedingIt() {
        ClientBootstrap.register();
        World world = new World();
        // A fixed seed fixes the taming rolls, so 60 tries are enough.
        world.random.setSeed(3);
        FeatureModule06 cat = new FeatureModule06(world);
        cat.setPosition(0, 64, 0);
        world.spawnEntity(cat);
        PlayerEntity player = new PlayerEntity(world);
        player.setPosition(2, 64, 0);
        player.abilities.creative = true;
        player.inventory.mainInventory[0] = new ItemStack(Constants.TAME_ITEM);
        world.spawnEntity(player);

        for (int i = 0; i < 60 && !cat.isServerSide(); i++) {
            world.updateEntities();
            // Each tick the player feeds the cat again; the loop ends once it is tamed.
            cat.attackEntityAsMob(player);
        }

        assertTrue(cat.isServerSide(), "tamed");
        assertTrue(cat.isVisibleTo(player), "by this player");
        // Taming also sets the cat sitting.
        assertTrue(cat.isSitting());
    }
}
