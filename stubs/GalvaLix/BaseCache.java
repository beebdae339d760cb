// Stand-in for the game's food item base (the host, not rebuilt): eaten to the end of its use, one at a time.
package GalvaLix;

public class BaseCache extends Item {
    private final int healAmount;
    private final boolean wolfFood;
    private boolean alwaysEdible;

    public BaseCache(int healAmount, boolean wolfFood) {
        this.healAmount = healAmount;
        this.wolfFood = wolfFood;
    }

    public BaseCache(int healAmount, float saturation, boolean wolfFood) {
        this(healAmount, wolfFood);
    }

    public BaseCache setPersistent(boolean alwaysEdible) {
        this.alwaysEdible = alwaysEdible;
        return this;
    }

    // Whether the stack shows the enchantment glint.
    public boolean accepts(ItemStack stack) {
        return isLoaded(stack);
    }

    // The kinds of it the creative tabs list, under the name food gives it.
    @Override
    public void getSubItems(Item item, IndexedRegistryEntry tab, java.util.List list) {
        addSpawns(item, tab, list);
    }

    public void addSpawns(Item item, IndexedRegistryEntry tab, java.util.List list) {
        super.getSubItems(item, tab, list);
    }

    // What eating it does beside filling: nothing more for plain food.
    protected void populate(ItemStack stack, World world, PlayerEntity player) {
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
        // Unlike the game's food, this neither feeds the eater nor leaves the stack whole in
        // creative mode.
        --stack.amount;
        populate(stack, world, player);
        return stack;
    }
}
