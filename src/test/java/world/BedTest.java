package world;

import GalvaLix.*;
import client.core.game.GalvaLix.Angles;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BedTest {
    /**
     * Places a two-block bed facing north, foot at the given position and head one block north,
     * and returns the head position.
     */
    private static BlockPos place(World world, Angles bed, BlockPos foot) {
        BlockState3 state = bed.getDefaultState().withProperty(AbstractBlock.EAST, Direction2.NORTH);
        world.setBlockState(foot, state);
        world.setBlockState(foot.offset(Direction2.NORTH), state.withProperty(Angles.NORTH, Material2.NONE));
        return foot.offset(Direction2.NORTH);
    }

    @Test
    void aClickOnTheBedLiesThePlayerDownAtItsHeadOnceAndTheBedExplodesInTheNether() {
        World world = new World();
        Angles bed = new Angles();
        BlockPos foot = new BlockPos(0, 64, 0);
        BlockPos head = place(world, bed, foot);
        AbstractCombatModule sleeper = new AbstractCombatModule(world);
        world.spawnEntity(sleeper);
        assertTrue(bed.onBlockActivated(world, foot, world.getBlockState(foot), sleeper, Direction2.UP, 0.5F, 0.5F, 0.5F));
        assertEquals(head, sleeper.anchorPosition);
        assertTrue(world.getBlockState(head).getValue(Angles.FLAG));
        AbstractCombatModule other = new AbstractCombatModule(world);
        // A second sleeper clicking an occupied bed is still handled but is not laid down.
        assertTrue(bed.onBlockActivated(world, head, world.getBlockState(head), other, Direction2.UP, 0.5F, 0.5F, 0.5F));
        assertNull(other.anchorPosition);

        // A world whose config lookup gives the dark source stands for the nether, where a bed
        // explodes.
        World nether = new World() {
            @Override
            public AbstractTintSource lookupConfig(BlockPos pos) {
                return AbstractTintSource.dark;
            }
        };
        place(nether, bed, foot);
        bed.onBlockActivated(nether, foot, nether.getBlockState(foot), other, Direction2.UP, 0.5F, 0.5F, 0.5F);
        assertTrue(nether.isAirBlock(foot));
        assertTrue(nether.isAirBlock(head));
        assertNull(other.anchorPosition);
    }
}
