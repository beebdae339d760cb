package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import GalvaLix.crafting.EntityRef;
import org.junit.jupiter.api.Test;

class DyeRecipeTest {

    @Test
    void eachFlowerVariantGivesItsOwnDye() {
        ItemSetup.registerBlocks();
        EntityRef grid = new EntityRef(3, 3);

        // The two checks differ only in the flower's meta, so the dye must follow the variant and
        // not the block.
        grid.setInventorySlotContents(4, new ItemStack(ConstantHolder.redFlower, 1, FlowerType.orangeTulip.getMeta()));
        ItemStack dye = Canvas.getInstance().findMatchingRecipe(grid, new World());
        assertEquals(ArmorSlot.orange.getMeta(), dye.getMeta());

        // The grid is reused, and setting slot 4 again replaces the flower.
        grid.setInventorySlotContents(4, new ItemStack(ConstantHolder.redFlower, 1, FlowerType.allium.getMeta()));
        assertEquals(ArmorSlot.magenta.getMeta(), Canvas.getInstance().findMatchingRecipe(grid, new World()).getMeta());
    }
}
