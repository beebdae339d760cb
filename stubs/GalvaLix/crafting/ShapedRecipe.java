// Stand-in for the game's shaped crafting recipe (the host, not rebuilt), under a name that the code also gives its
// shapeless recipe (GalvaLix.ShapedRecipe): ingredients laid out in a width-by-height pattern, mirrored or not.
package GalvaLix.crafting;

import GalvaLix.Inventory2;
import GalvaLix.ItemStack;
import GalvaLix.World;

public class ShapedRecipe implements Inventory2 {
    private final int width, height;
    private final ItemStack[] items;
    private final ItemStack result;

    public ShapedRecipe(int width, int height, ItemStack[] items, ItemStack result) {
        this.width = width;
        this.height = height;
        this.items = items;
        this.result = result;
    }

    public boolean matches(EntityRef grid, World world) {
        return canAccept(grid, world);
    }

    public boolean canAccept(EntityRef grid, World world) {
        if (this.width * this.height == 0) {
            return false;
        }
        for (int x = 0; x <= grid.getWidth() - this.width; x++) {
            for (int y = 0; y <= grid.getHeight() - this.height; y++) {
                if (matchesAt(grid, x, y, true) || matchesAt(grid, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(EntityRef grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                int rx = x - left, ry = y - top;
                ItemStack wanted = null;
                if (rx >= 0 && ry >= 0 && rx < this.width && ry < this.height) {
                    wanted = this.items[(mirrored ? this.width - rx - 1 : rx) + ry * this.width];
                }
                ItemStack found = grid.getStackAt(x, y);
                if ((wanted == null) != (found == null)) {
                    return false;
                }
                if (wanted != null && (wanted.getItem() != found.getItem() || wanted.damage != 32767 && wanted.damage != found.damage)) {
                    return false;
                }
            }
        }
        return true;
    }

    public ItemStack getStack(EntityRef grid) {
        return findItem(grid);
    }

    public ItemStack findItem(EntityRef grid) {
        return this.result.copy();
    }

    public int getCount() {
        return this.width * this.height;
    }

    public ItemStack createStack() {
        return this.result;
    }

    public ItemStack[] getStacks(EntityRef grid) {
        // All empty here, whereas the game leaves container items, such as empty buckets, in the
        // grid.
        return new ItemStack[grid.getSizeInventory()];
    }
}
