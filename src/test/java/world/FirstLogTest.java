package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FirstLogTest {
    @Test
    void logHoldsTheFirstFourWoodsAndItsAxisInMetadata() {
        ConnectionModel log = new ConnectionModel();
        assertEquals(4, ConnectionModel.ENTRY_TYPE.getValues().size());
        assertFalse(ConnectionModel.ENTRY_TYPE.getValues().contains(ClipPolygon.FIVE));
        assertEquals(ClipPolygon.ONE, log.getDefaultState().getValue(ConnectionModel.ENTRY_TYPE));
        World world = new World();
        // The low two bits hold the wood and the high two the axis, so drops are meta & 3; meta 9
        // gives wood 1 with axis bits 2.
        for (int meta = 0; meta < 16; meta++) {
            BlockPos pos = new BlockPos(0, 70, meta);
            world.setBlockState(pos, log.getStateFromMeta(meta));
            BlockState3 state = world.getBlockState(pos);
            assertEquals(meta, log.getMetaFromState(state));
            assertEquals(meta & 3, log.damageDropped(state));
        }
        assertEquals(Rotation2.ROTATE_180, log.getStateFromMeta(9).getValue(BaseBlock.FEATURE));
    }
}
