// Stand-in for the game's food item base (the host, not rebuilt): eaten to the end of its use, one at a time.
package GalvaLix;

public class BaseCache extends Item {
    private final int healAmount;
    private final boolean wolfFood;

    public BaseCache(int healAmount, boolean wolfFood) {
        this.healAmount = healAmount;
        this.wolfFood = wolfFood;
    }

    public BaseCache setStackLimit(int limit) {
        this.maxLength = limit;
        return this;
    }

    public ItemStack use(ItemStack stack, World world, PlayerEntity player) {
        return createItem(stack, world, player);
    }

    // Eaten: one of the stack is used up.
    public ItemStack createItem(ItemStack stack, World world, PlayerEntity player) {
        --stack.amount;
        return stack;
    }
}
