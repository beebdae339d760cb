package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TileEntityTest {
    @Test
    void blockEntityKeptByTheWorldSavesAndLoadsItsValueAndPosition() {
        World world = new World();
        BlockPos pos = new BlockPos(3, 70, -9);
        IntValueTag comparator = new IntValueTag();
        comparator.setValue(7);
        // Setting the block entity also adds it to the loaded list.
        world.setTileEntity(pos, comparator);
        assertSame(comparator, world.getTileEntity(pos));
        assertTrue(world.loadedTileEntityList.contains(comparator));

        NbtCompound tag = new NbtCompound();
        // It is written from the world and read into a fresh instance. Value 7 and the position
        // both come back, so the position goes into the tag.
        world.getTileEntity(pos).writeToNBT(tag);
        IntValueTag loaded = new IntValueTag();
        loaded.readFromNBT(tag);
        assertEquals(7, loaded.getValue());
        assertEquals(pos, loaded.getPos());

        // Removing it clears both the position and the loaded list.
        world.removeTileEntity(pos);
        assertNull(world.getTileEntity(pos));
        assertTrue(world.loadedTileEntityList.isEmpty());
    }
}
