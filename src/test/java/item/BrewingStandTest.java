package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class BrewingStandTest {

    @Test
    void brewingStandShowsTheBottlesItHoldsOnItsBlock() {
        ClientBootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, new PartDef().getDefaultState());
        ChestTileEntity stand = new ChestTileEntity();
        world.setTileEntity(pos, stand);
        // Slots 0 and 2 are filled and slot 1 is left empty, so the three part flags must read
        // true, false, true.
        stand.setInventorySlotContents(0, new ItemStack(Constants.CHEST, 1, 0));
        stand.setInventorySlotContents(2, new ItemStack(Constants.CHEST, 1, 0));

        // One world update must bring the block's flags in line with the slots.
        world.updateEntities();

        BlockState3 state = world.getBlockState(pos);
        assertEquals(Boolean.TRUE, state.getValue(PartDef.parts[0]));
        assertEquals(Boolean.FALSE, state.getValue(PartDef.parts[1]));
        assertEquals(Boolean.TRUE, state.getValue(PartDef.parts[2]));
    }
}
