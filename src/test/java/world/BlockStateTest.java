package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BlockStateTest {
    @Test
    void variantBlockPlacedByMetadataReadsBackTheSameMetadata() {
        World world = new World();
        HackModule stone = new HackModule();
        // Metadata 0 to 6 are the seven variants; each must round-trip and be dropped as itself.
        for (int meta = 0; meta < 7; meta++) {
            BlockPos pos = new BlockPos(meta, 64, 0);
            world.setBlockState(pos, stone.getStateFromMeta(meta), 3);
            BlockState3 read = world.getBlockState(pos);
            assertSame(stone, read.getBlock());
            assertEquals(meta, stone.getMetaFromState(read));
            assertEquals(meta, stone.damageDropped(read));
        }
        assertTrue(world.isAirBlock(new BlockPos(0, 65, 0)));
    }

    @Test
    void slabKeepsItsVariantAndHalfThroughMetadata() {
        NeverPersistentFeature slab = new NeverPersistentFeature();
        for (int meta = 0; meta < 16; meta++) {
            assertEquals(meta, slab.getMetaFromState(slab.getStateFromMeta(meta)));
        }
        // Metadata 8 and 0 must map to distinct states.
        assertNotSame(slab.getStateFromMeta(0), slab.getStateFromMeta(8));
        // A property the slab does not have is refused with an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> slab.getDefaultState().withProperty(HackModule.NORTH, ModeParser.DEFAULT));
    }
}
