package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SecondLogTest {
    @Test
    void logKeepsItsWoodAndAxisThroughMetadataAndDropsItsWood() {
        OrientationState log = new OrientationState();
        // FACING leaves NORTH out.
        assertFalse(OrientationState.FACING.getValues().contains(Direction.NORTH));
        World world = new World();
        // All 16 metadata values go through the world and back. The low two bits are the dropped
        // damage value, and bits 4 and 8 hold the axis: 4 gives X and 12 gives NONE.
        for (int meta = 0; meta < 16; meta++) {
            BlockPos pos = new BlockPos(meta, 70, 0);
            world.setBlockState(pos, log.getStateFromMeta(meta));
            BlockState3 state = world.getBlockState(pos);
            assertEquals(meta & 3, log.getMetaFromState(state) & 3);
            assertEquals(meta & 12, log.getMetaFromState(state) & 12);
            assertEquals(meta & 3, log.damageDropped(state));
        }
        assertEquals(Axis5.X, log.getStateFromMeta(4).getValue(BaseBlock.NORTH));
        assertEquals(Axis5.NONE, log.getStateFromMeta(12).getValue(BaseBlock.NORTH));
    }
}
