/*
 * Defines a 3x3 shaped recipe: eight border items around one center item, giving a result item.
 * canAccept passes only if the base shape check passes, a center item is in the grid, and its
 * cached module's scale is under 4. findItem then returns a one-count copy of that center item
 * with a boolean tag set.
 */
package GalvaLix;

import GalvaLix.crafting.EntityRef;
import GalvaLix.crafting.ShapedRecipe;
import gui.GalvaLix.MinimapModule;

public class GridContainer extends ShapedRecipe
{
    public GridContainer() {
        super(3, 3, new ItemStack[] {
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.CENTER_ITEM, 0, 32767),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM),
            new ItemStack(Blocks.BORDER_ITEM)
        }, new ItemStack(Blocks.RESULT_ITEM, 0, 0));
    }
    
    @Override
    public boolean canAccept(final EntityRef ref, final World world) {
        if (!super.canAccept(ref, world)) {
            return false;
        }
        ItemStack itemAccess = null;
        int i = 0;
        // Slots are checked in order and the loop stops at the first center item. i grows only on
        // a miss, so the loop ends on a match or past the last slot.
        while (i < ref.getSize() && itemAccess == null) {
            final ItemStack item = ref.getItem(i);
            if (item != null && item.getType() == Blocks.CENTER_ITEM) {
                itemAccess = item;
            }
            else {
                ++i;
            }
        }
        if (itemAccess == null) {
            return false;
        }
        final MinimapModule access = Blocks.CENTER_ITEM.getCached(itemAccess, world);
        // Only accepted while the center item's count is still below 4
        return access != null && access.scale < 4;
    }
    
    @Override
    public ItemStack findItem(final EntityRef ref) {
        ItemStack itemAccess = null;
        int i = 0;
        while (i < ref.getSize() && itemAccess == null) {
            final ItemStack item = ref.getItem(i);
            if (item != null && item.getType() == Blocks.CENTER_ITEM) {
                itemAccess = item;
            }
            else {
                ++i;
            }
        }
        // The grid stack itself is left unchanged. The copy is taken without a null check, so a
        // center item must be present, as canAccept requires.
        itemAccess = itemAccess.copy();
        itemAccess.amount = 1;
        if (itemAccess.getTag() == null) {
            itemAccess.setTag(new NbtCompound());
        }
        // Marks the copy with true under the key returned by decrypt.
        itemAccess.getTag().putBoolean(StringObfuscation.StringDecryptor.decrypt("", 1618712020), true);
        return itemAccess;
    }
}
