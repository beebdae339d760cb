package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;
import root.mod.client.GalvaLix.FaceResult;

class DeathLootTest {

    @Test
    void aCowKilledByAPlayerDropsItsMeatAsItemEntities() {
        ClientBootstrap.register();
        World world = new World();
        CreatureEntity cow = new CreatureEntity(world);
        cow.setPosition(0, 64, 0);
        world.spawnEntity(cow);
        AbstractCombatModule player = new AbstractCombatModule(world);

        cow.shouldApplyEffect(Element.create(player), 100.0F);

        assertTrue(cow.isDead);
        assertFalse(world.getEntitiesWithinAABB(FaceResult.class, new BoundingBox(-2, 62, -2, 2, 67, 2)).isEmpty());
    }

    // A fall after a hard hit taken in water is told with the one who hit.
    @Test
    void aFallAfterAHardHitInWaterNamesTheAttacker() {
        ClientBootstrap.register();
        World world = new World();
        CreatureEntity cow = new CreatureEntity(world) {
            public boolean isInWater() {
                return true;
            }
        };
        AbstractCombatModule player = new AbstractCombatModule(world);

        cow.combat.track(Element.create(player), 10.0F, 6.0F);
        cow.combat.track(Element.ninthInstance, 4.0F, 2.0F);

        assertEquals(2, ((MessageTemplate) cow.combat.buildComponent()).getArgs().length);
    }
}
