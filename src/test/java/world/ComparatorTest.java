package world;

import GalvaLix.*;
import client.core.block.GalvaLix.CreatureAI;
import client.core.block.GalvaLix.Mode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ComparatorTest {
    @Test
    void aClickTogglesCompareAndSubtractAndTheOutputFollows() {
        World world = new World();
        CreatureAI comparator = Blocks2.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, comparator.getDefaultState().withProperty(AbstractBlock.EAST, Direction2.EAST));
        // A block giving weak power 15 on every side, used as both the east and the north
        // neighbour.
        Block source = new Block(Material4.ROCK) {
            @Override
            public int getWeakPower(Tickable access, BlockPos at, BlockState3 state, Facing side) {
                return 15;
            }
        };
        world.setBlockState(pos.east(), source.getDefaultState());
        world.setBlockState(pos.north(), source.getDefaultState());
        IntValueTag output = (IntValueTag) world.getTileEntity(pos);
        AbstractCombatModule player = new AbstractCombatModule(world);

        assertTrue(comparator.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction2.UP, 0.5F, 0.5F, 0.5F));
        assertEquals(Mode.ACTIVE, world.getBlockState(pos).getValue(CreatureAI.MODE));
        // With 15 at both inputs, ACTIVE subtracts: 15 - 15 = 0.
        assertEquals(0, output.getValue());

        comparator.onBlockActivated(world, pos, world.getBlockState(pos), player, Direction2.UP, 0.5F, 0.5F, 0.5F);
        assertEquals(Mode.IDLE, world.getBlockState(pos).getValue(CreatureAI.MODE));
        // IDLE compares: the input 15 is not below the side 15, so the full 15 passes.
        assertEquals(15, output.getValue());
        assertTrue(world.getBlockState(pos).getValue(CreatureAI.NORTH));
    }
}
