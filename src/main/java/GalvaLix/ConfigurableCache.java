/*
 * A BaseCache with a stack limit of one. Creating an item runs the base logic, then returns a new
 * stack of Constants.leftoverItem instead.
 */
package GalvaLix;

public class ConfigurableCache
        extends BaseCache {
    public ConfigurableCache(int size) {
        super(size,
                false);
        setStackLimit(1);
    }

    @Override
    public ItemStack createItem(ItemStack stack,
            World world,
            PlayerEntity player) {
        super.createItem(stack,
                world,
                player);
        return new ItemStack(Constants.leftoverItem);
    }
}
