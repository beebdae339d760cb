package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class PigRidingTest {

    @Test
    void aPlayerMountsASaddledPigButNotABareOne() {
        ClientBootstrap.register();
        World world = new World();
        GoalMob pig = new GoalMob(world);
        world.spawnEntity(pig);
        AbstractCombatModule player = new AbstractCombatModule(world);

        // attackEntityAsMob with a player is the attempt to mount; a bare pig refuses.
        assertFalse(pig.attackEntityAsMob(player));
        assertNull(player.ridingEntity);

        // Locking the pig gives it the saddle that allows riding.
        pig.setLocked(true);
        assertTrue(pig.attackEntityAsMob(player));
        assertSame(pig, player.ridingEntity);
    }
}
