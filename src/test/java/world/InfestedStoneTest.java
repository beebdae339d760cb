package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class InfestedStoneTest {
    @Test
    void brokenInfestedStoneReleasesASilverfishWhenTheRuleAllowsDrops() {
        World world = new World();
        SpawnRule stone = new SpawnRule();
        BlockPos pos = new BlockPos(4, 20, 4);
        world.setBlockState(pos, stone.getStateFromMeta(2));
        assertTrue(world.destroyBlock(pos, true));
        // With the default rule, breaking drops nothing and spawns no silverfish.
        assertTrue(world.getEntities().isEmpty());

        world.getGameRules().put("", "true", ValueType.Minecraft);
        world.setBlockState(pos, stone.getStateFromMeta(2));
        assertTrue(world.destroyBlock(pos, true));
        assertEquals(1, world.getEntities().size());
        FeatureModule27 silverfish = (FeatureModule27) world.getEntities().get(0);
        // The silverfish spawns at the block's centre in x and at its bottom face: 4.5 and 20.
        assertEquals(4.5, silverfish.posX);
        assertEquals(20, silverfish.posY);
        assertTrue(world.isAirBlock(pos));
        assertEquals(2, stone.getMetaFromState(stone.getStateFromMeta(2)));
    }
}
