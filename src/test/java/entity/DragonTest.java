package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class DragonTest {

    @Test
    void aPlayerHittingTheHeadHurtsTheDragonFullyAndAnotherPartByAQuarterPlusOne() {
        ClientBootstrap.register();
        World world = new World();
        Boat dragon = new Boat(world);
        AbstractCombatModule player = new AbstractCombatModule(world);

        // The head passes the full 8 to the dragon.
        assertTrue(dragon.center.shouldApplyEffect(Element.create(player), 8.0F));
        assertEquals(dragon.getMaxHealth() - 8.0F, dragon.getHealth());
        // Another part passes a quarter plus one: 8 / 4 + 1 = 3, so the loss reaches 11.
        dragon.rear.shouldApplyEffect(Element.create(player), 8.0F);
        assertEquals(dragon.getMaxHealth() - 11.0F, dragon.getHealth());
        // A source that is neither player nor explosion leaves the health unchanged.
        dragon.rear.shouldApplyEffect(Element.defaultInstance, 8.0F);
        assertEquals(dragon.getMaxHealth() - 11.0F, dragon.getHealth(), "only players and explosions hurt it");
    }

    @Test
    void aLivingDragonFliesAboutAndMovesItsBodyPartsAlong() {
        ClientBootstrap.register();
        World world = new World();
        Boat dragon = new Boat(world);
        dragon.setPosition(0, 80, 0);
        // A fixed seed makes the flight path the same on every run.
        dragon.rand.setSeed(1);
        world.spawnEntity(dragon);
        AbstractCombatModule player = new AbstractCombatModule(world);
        player.setPosition(20, 64, 0);
        world.spawnEntity(player);

        for (int i = 0; i < 40; i++) {
            world.updateEntities();
        }

        assertTrue(dragon.getDistanceSq(0, 80, 0) > 4.0, "it flew away from where it started");
        // The head has to keep more than 3 blocks from the body, so the parts follow the dragon.
        assertTrue(dragon.center.getDistanceToEntity(dragon) > 3.0, "its head is ahead of its body");
    }

    @Test
    void aSlainDragonRisesForTenSecondsThenLeavesTheExitPortalBelowIt() {
        ClientBootstrap.register();
        World world = new World();
        Boat dragon = new Boat(world);
        dragon.setPosition(0.5, 80, 0.5);
        world.spawnEntity(dragon);
        dragon.setHealth(0.0F);

        // 199 ticks keep it alive; the 200th tick, ten seconds at 20 a second, removes it.
        for (int i = 0; i < 199; i++) {
            world.updateEntities();
        }
        assertFalse(dragon.isDead);
        assertTrue(dragon.posY > 80.0, "it rose: " + dragon.posY);
        world.updateEntities();

        assertTrue(dragon.isDead);
        // The portal is centred on the block under the death point: stone at the centre, portal
        // beside it, stone again on the rim at x 3.
        assertSame(ConstantHolder.STONE, world.getBlockState(new BlockPos(0, 64, 0)).getBlock());
        assertSame(ConstantHolder.PORTAL_BLOCK, world.getBlockState(new BlockPos(1, 64, 0)).getBlock());
        assertSame(ConstantHolder.STONE, world.getBlockState(new BlockPos(3, 64, 0)).getBlock(), "the rim");
    }
}
