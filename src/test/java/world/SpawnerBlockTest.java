package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SpawnerBlockTest {
    @Test
    void spawnerBlockKeepsItsBlockEntityWhileItStands() {
        World world = new World();
        BlockPos pos = new BlockPos(3, 40, -2);
        // Placing this block creates a ClientModule at the same position.
        world.setBlockState(pos, ConstantHolder.defaultValue.getDefaultState());
        AnimationBase tileEntity = world.getTileEntity(pos);
        assertTrue(tileEntity instanceof ClientModule);
        assertEquals(pos, tileEntity.getPos());
        // The delegate is bound to the world that holds the block.
        assertSame(world, ((ClientModule) tileEntity).getDelegate().getWorld());
        world.updateEntities();
        // After one update pass, handleEvent(1) is not accepted.
        assertFalse(((ClientModule) tileEntity).getDelegate().handleEvent(1));
        // A different block at the position drops the block entity from the position and from the
        // loaded list.
        world.setBlockState(pos, ConstantHolder.primaryValue.getDefaultState());
        assertNull(world.getTileEntity(pos));
        assertFalse(world.loadedTileEntityList.contains(tileEntity));
    }
}
