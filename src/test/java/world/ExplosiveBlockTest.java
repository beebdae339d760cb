package world;

import GalvaLix.*;
import client.core.blocks.GalvaLix.BaseModule;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ExplosiveBlockTest {
    @Test
    void explosiveBlockIsPrimedByRedstoneAndByABurningArrow() {
        World world = new World();
        ReachModule2 explosive = new ReachModule2();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, explosive.getDefaultState());
        BaseModule button = new BaseModule(false) {
        };
        BlockState3 pressed = button.getDefaultState().withProperty(BaseModule.CONNECT_PROPERTY, Facing.EAST).withProperty(BaseModule.FLAG, true);
        // A pressed button beside the block powers it at once, replacing it with a primed entity.
        world.setBlockState(pos.east(), pressed);
        assertTrue(world.isAirBlock(pos));
        assertEquals(1, world.getEntities().size());
        assertTrue(world.getEntities().get(0) instanceof ParticleEntity);

        BlockPos other = new BlockPos(10, 64, 0);
        world.setBlockState(other, explosive.getDefaultState());
        ElementKey arrow = new ElementKey(world, new AbstractCombatModule(world), 1.0F);
        arrow.setPosition(10.5, 64.1, 0.5);
        world.spawnEntity(arrow);
        // An arrow that is not burning leaves the block in place.
        world.updateEntities();
        assertFalse(world.isAirBlock(other));
        arrow.setOnFire(5);
        // Resetting the position puts the arrow at the block again for this update.
        arrow.setPosition(10.5, 64.1, 0.5);
        world.updateEntities();
        assertTrue(world.isAirBlock(other));
    }
}
