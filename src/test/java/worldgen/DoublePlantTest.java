package worldgen;

import GalvaLix.*;
import GalvaLix.plant.Facing;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DoublePlantTest {
    @Test
    void doublePlantStandsInTwoHalvesThatShareTheKindAndBothGoWhenTheGroundGoes() {
        World world = new World();
        ArrayHandle plant = (ArrayHandle) ConstantHolder.doublePlant;
        BlockPos ground = new BlockPos(0, 63, 0), lower = ground.up(), upper = lower.up();
        world.setBlockState(ground, ConstantHolder.primaryValue.getDefaultState(), 2);
        // One call places both halves, starting from the lower position.
        plant.setFacing(world, lower, Facing.ROSE, 2);
        assertSame(plant, world.getBlockState(lower).getBlock());
        // The upper half gets its kind from getActualState, which looks at the lower half.
        assertEquals(Facing.ROSE, plant.getActualState(world.getBlockState(upper), world, upper).getValue(ArrayHandle.NORTH));
        assertEquals(Facing.ROSE.getHorizontalIndex(), plant.getMetaFromState(world.getBlockState(lower)));
        // The upper half's metadata holds no kind: going through metadata gives EMPTY.
        assertEquals(Empty.EMPTY, plant.getStateFromMeta(plant.getMetaFromState(world.getBlockState(upper))).getValue(ArrayHandle.EMPTY_PROPERTY));

        // Unlike the placements above, this uses flag 3. Removing the ground must take both
        // halves.
        world.setBlockState(ground, ConstantHolder.air.getDefaultState(), 3);
        assertTrue(world.isAirBlock(lower));
        assertTrue(world.isAirBlock(upper));
    }
}
