/*
 * A hidden item with two variants, told apart by stack damage. Each variant has its own
 * description key.
 */
package GalvaLix;

import java.util.List;

public class PathSearch extends Item
{
    public PathSearch()
    {
        this.setHidden(true);
        this.setMinLength(0);
        this.setSettings(IndexedRegistryEntry.ITEM_ENTRY);
    }
    
    @Override
    public String getDescriptionKey(final ItemStack stack) {
        // Damage 1 picks the first key, and any other damage value falls back to the second.
        return (stack.getDamage() == 1) ? StringDecoder.decrypt("", 269197098) : StringDecoder.decrypt("", -1522512713);
    }
    
    @Override
    public void getSubItems(final Item item, final IndexedRegistryEntry tab, final List items) {
        // These add exactly two stacks, with damage 0 and 1.
        items.add(new ItemStack(item, 1, 0));
        items.add(new ItemStack(item, 1, 1));
    }
}
