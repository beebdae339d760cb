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

        // The damage source is a player, which is what makes the cow drop its meat.
        cow.shouldApplyEffect(Element.create(player), 100.0F);

        assertTrue(cow.isDead);
        // The box is drawn around the cow so that it catches the dropped item entities.
        assertFalse(world.getEntitiesWithinAABB(FaceResult.class, new BoundingBox(-2, 62, -2, 2, 67, 2)).isEmpty());
    }
}
