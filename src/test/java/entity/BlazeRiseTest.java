package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;
import root.core.GalvaLix.GlowingFeatureModule;

class BlazeRiseTest {

    @Test
    void aBlazeRisesTowardsATargetHighAboveIt() {
        World world = new World();
        GlowingFeatureModule blaze = new GlowingFeatureModule(world);
        blaze.setPosition(0, 64, 0);
        world.spawnEntity(blaze);
        AbstractCombatModule target = new AbstractCombatModule(world);
        // The target is 30 blocks above and is never spawned; it only serves as the attack target.
        target.setPosition(0, 94, 0);

        blaze.setAttackTarget(target);
        for (int i = 0; i < 5; i++) {
            world.updateEntities();
        }

        // Five ticks must lift the blaze by more than 0.2.
        assertTrue(blaze.posY > 64.2, "it climbed: " + blaze.posY);
    }
}
