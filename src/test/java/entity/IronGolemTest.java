package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.entity.model.GalvaLix.FeatureModule12;
import org.junit.jupiter.api.Test;

class IronGolemTest {

    @Test
    void aGolemKeepsToTheVillageItStandsInAndFlingsWhatItHits() {
        ClientBootstrap.register();
        World world = new World();
        // The village is centred at x 10 with radius 20, so the golem at the origin stands inside
        // it.
        world.villages.add(new GalvaLix.village.Target(new BlockPos(10, 64, 0), 20));
        FeatureModule12 golem = new FeatureModule12(world);
        golem.setPosition(0, 64, 0);
        world.spawnEntity(golem);

        world.updateEntities();
        assertEquals(new BlockPos(10, 64, 0), golem.home);
        // One tick is enough for the golem to take the village as its home.
        assertEquals(12.0F, golem.homeDistance);

        ScaredMobEntity skeleton = new ScaredMobEntity(world);
        // isValidEntity carries out the golem's hit.
        assertTrue(golem.isValidEntity(skeleton));
        // The small margin allows for rounding of the 0.4 upward fling.
        assertTrue(skeleton.motionY >= 0.4 - 1e-6, "flung up: " + skeleton.motionY);
        assertTrue(skeleton.getHealth() <= skeleton.getMaxHealth() - 7.0F);
        // A hit sets the timer to 10.
        assertEquals(10, golem.getTimer());
    }
}
