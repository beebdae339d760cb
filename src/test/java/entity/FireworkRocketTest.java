package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class FireworkRocketTest {

    @Test
    void aRocketClimbsAndIsGoneAtTheEndOfItsFlightTime() {
        World world = new World();
        // A null item makes a plain rocket.
        WanderingMob rocket = new WanderingMob(world, 0, 64, 0, null);
        world.spawnEntity(rocket);

        for (int i = 0; i < 10; i++) {
            world.updateEntities();
        }
        assertFalse(rocket.isDead, "a plain rocket flies at least ten ticks");
        assertTrue(rocket.posY > 65.0, "it climbs: " + rocket.posY);

        // 10 + 13 = 23 ticks, one past the 22-tick limit.
        for (int i = 0; i < 13; i++) {
            world.updateEntities();
        }
        assertTrue(rocket.isDead, "and no more than 22");
    }
}
