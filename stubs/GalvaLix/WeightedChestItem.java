// Stand-in for the game's weighted chest loot entry (the host, not rebuilt): a stack, a count range and a weight; chests
// are filled by weighted picks.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeightedChestItem extends ComponentBase {
    public final ItemStack stack;
    public final int min, max;

    public WeightedChestItem(ItemStack stack, int min, int max, int weight) {
        super(weight);
        this.stack = stack;
        this.min = min;
        this.max = max;
    }

    public WeightedChestItem(Item item, int meta, int min, int max, int weight) {
        this(new ItemStack(item, 1, meta), min, max, weight);
    }

    // The loot with one more entry.
    public static List pickItems(List loot, WeightedChestItem extra) {
        List all = new ArrayList(loot);
        all.add(extra);
        return all;
    }

    // Puts a number of weighted picks, each a stack of its count range, into random slots.
    public static void fillChest(Random random, List loot, Inventory inventory, int picks) {
        for (int i = 0; i < picks; i++) {
            WeightedChestItem entry = (WeightedChestItem) WeightedRandom.getRandomItem(random, loot);
            ItemStack stack = entry.stack.copy();
            stack.amount = entry.min + random.nextInt(entry.max - entry.min + 1);
            // Always one stack, even past the stack limit; the game splits it.
            inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), stack);
        }
    }
}
