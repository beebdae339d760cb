// Stand-in for the game's weighted chest loot entry (the host, not rebuilt): a stack, a count range and a weight.
package GalvaLix;

public class WeightedChestItem {
    public final ItemStack stack;
    public final int min, max, weight;

    public WeightedChestItem(ItemStack stack, int min, int max, int weight) {
        this.stack = stack;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }
}
