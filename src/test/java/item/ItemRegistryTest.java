package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class ItemRegistryTest {

    @Test
    void everyRegisteredBlockGetsItsItemUnderTheBlocksId() {
        Block block = new Block(Material4.ROCK);
        BlockState.registry.insert(4000, new ResourceLocation("test_block"), block);

        EntityRenderer.registerItems();

        EntityRenderer item = EntityRenderer.lookup(block);
        assertTrue(item instanceof BlockItem);
        assertSame(block, ((BlockItem) item).getBlock());
        // Id 4000 must work both ways: fromIndex(4000) gives the item and toIndex gives 4000.
        assertSame(item, EntityRenderer.fromIndex(4000));
        assertEquals(4000, EntityRenderer.toIndex(item));
        // A stack built from the block resolves to that same item.
        assertSame(item, new ItemStack(block).getItem());
    }
}
