package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import GalvaLix.crafting.EntityRef;
import org.junit.jupiter.api.Test;

class RecipeTest {

    @Test
    void shapelessFoodRecipeMatchesItsIngredientsInAnyPlaces() {
        ItemSetup.registerBlocks();

        EntityRef grid = new EntityRef(3, 3);
        // The ingredients go into slots 8, 0 and 4 out of order, and the shapeless recipe must
        // still match.
        grid.setInventorySlotContents(8, new ItemStack(ConstantHolder.redMushroom));
        grid.setInventorySlotContents(0, new ItemStack(Constants.bowl));
        grid.setInventorySlotContents(4, new ItemStack(ConstantHolder.brownMushroom));
        ItemStack stew = Canvas.getInstance().findMatchingRecipe(grid, new World());
        assertNotNull(stew);
        assertSame(Constants.mushroomStew, stew.getItem());

        // Taking the red mushroom out must stop any match, since the recipe needs all three.
        grid.setInventorySlotContents(8, null);
        assertNull(Canvas.getInstance().findMatchingRecipe(grid, new World()));
    }
}
