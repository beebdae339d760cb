// Stand-in for the game's merchant offer (the host, not rebuilt): what the merchant takes (one or two stacks) and gives.
package GalvaLix;

public class LootEntry {
    public final ItemStack buy, secondBuy, sell;

    public LootEntry(ItemStack buy, ItemStack sell) {
        this(buy, null, sell);
    }

    public LootEntry(ItemStack buy, ItemStack secondBuy, ItemStack sell) {
        this.buy = buy;
        this.secondBuy = secondBuy;
        this.sell = sell;
    }
}
