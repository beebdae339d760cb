// Stand-in for the game's item stack (the host, not rebuilt): a count and a damage value of an item.
// Callers that name it otherwise (ConfigStore, ...) are pointed at this class.
package GalvaLix;

public class ItemStack {
    public int amount;
    public int damage;

    public ItemStack copy() {
        ItemStack copy = new ItemStack();
        copy.amount = this.amount;
        copy.damage = this.damage;
        return copy;
    }
}
