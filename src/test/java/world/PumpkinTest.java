package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class PumpkinTest {
    @Test
    void pumpkinNeedsSolidGroundKeepsItsFacingAndFailsOnItsErasedGolemPatternsWhenPlaced() {
        World world = new World();
        Block pumpkin = ConstantHolder.replacer;
        BlockPos pos = new BlockPos(0, 64, 0);
        // A pumpkin needs a block below; over air it can't be placed.
        assertFalse(pumpkin.canPlace(world, pos));
        world.setBlockState(pos.down(), ConstantHolder.typedValue.getDefaultState());
        assertTrue(pumpkin.canPlace(world, pos));
        // Metadata 3 is the east facing and maps back to 3.
        BlockState3 east = pumpkin.getStateFromMeta(3);
        assertEquals(Direction2.EAST, east.getValue(AbstractBlock.EAST));
        assertEquals(3, pumpkin.toMeta(east));
        // The golem patterns' rows are erased strings, so the pattern builder rejects them once the pumpkin is in place.
        assertThrows(IllegalArgumentException.class, () -> world.setBlockState(pos, east, 3));
        // The failed placement still leaves the pumpkin set.
        assertSame(pumpkin, world.getBlockState(pos).getBlock());
    }
}
