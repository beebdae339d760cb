package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;
import root.client.core.GalvaLix.FeatureModule29;

class SlimeSplitTest {

    @Test
    void aBigSlimeKilledSplitsIntoTwoToFourSlimesOfHalfItsSize() {
        World world = new World();
        FeatureModule29 slime = new FeatureModule29(world);
        // Calls updateTargets until the size is at least 2, at most 60 times. A size-1 slime would
        // give children of size 0, so the checks below need 2 or 4.
        for (int i = 0; i < 60 && slime.getSlimeSize() < 2; i++) {
            slime.updateTargets(null, null);
        }
        int size = slime.getSlimeSize();
        assertTrue(size >= 2, "spawning picks sizes of 1, 2 or 4");
        world.spawnEntity(slime);

        // 100 damage kills a size 2 or size 4 slime in one hit.
        slime.shouldApplyEffect(Element.defaultInstance, 100.0F);

        assertTrue(slime.isDead);
        long children = world.loadedEntityList.stream().filter(e -> e != slime && e instanceof FeatureModule29).count();
        assertTrue(children >= 2 && children <= 4, "children: " + children);
        for (Object e : world.loadedEntityList) {
            if (e != slime) {
                // Each child has half the parent's size: 4 gives 2, and 2 gives 1.
                assertEquals(size / 2, ((FeatureModule29) e).getSlimeSize());
            }
        }
    }
}
