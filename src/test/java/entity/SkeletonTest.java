package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class SkeletonTest {

    @Test
    void aSkeletonCatchesFireInDaylightUnlessItWearsAHelmet() {
        ClientBootstrap.register();
        World world = new World();
        ScaredMobEntity skeleton = new ScaredMobEntity(world);
        ScaredMobEntity helmeted = new ScaredMobEntity(world);
        // Slot 4 takes the helmet.
        helmeted.setItemInSlot(4, new ItemStack(Constants.headValue));
        // The same seed gives both skeletons the same rolls, so only the helmet differs.
        skeleton.rand.setSeed(1);
        helmeted.rand.setSeed(1);
        world.spawnEntity(skeleton);
        world.spawnEntity(helmeted);

        // The loop stops as soon as the bare skeleton burns, or after 400 ticks.
        for (int i = 0; i < 400 && skeleton.fire == 0; i++) {
            world.updateEntities();
        }

        assertTrue(skeleton.fire > 0, "the bare skeleton burns");
        assertEquals(0, helmeted.fire, "the helmet took the sun");
    }

    @Test
    void aSkeletonWithABowShootsArrowsAtAPlayerNearIt() {
        ClientBootstrap.register();
        World world = new World();
        ScaredMobEntity skeleton = new ScaredMobEntity(world);
        skeleton.setPosition(0, 64, 0);
        skeleton.rand.setSeed(1);
        // Slot 0 takes the bow.
        skeleton.setItemInSlot(0, new ItemStack(Constants.secondIndexValue));
        world.spawnEntity(skeleton);
        AbstractCombatModule player = new AbstractCombatModule(world);
        player.setPosition(10, 64, 0);
        world.spawnEntity(player);

        // Ticks run until the first arrow appears, or at most 60.
        for (int i = 0; i < 60 && world.loadedEntityList.stream().noneMatch(e -> e instanceof ElementKey); i++) {
            world.updateEntities();
        }

        ElementKey arrow = (ElementKey) world.loadedEntityList.stream().filter(e -> e instanceof ElementKey).findFirst().orElseThrow();
        // The player stands along +x, so the arrow must move that way faster than 1 a tick.
        assertTrue(arrow.motionX > 1.0, "it flies towards the player: " + arrow.motionX);
    }
}
