// Stand-in for the game's enchantment with a level (the host, not rebuilt).
package GalvaLix;

public class EnchantmentData {
    public final Enchantment enchantment;
    public final int enchantmentId;
    public final int level;

    public EnchantmentData(Enchantment enchantment, int level) {
        this.enchantment = enchantment;
        this.enchantmentId = enchantment.id;
        this.level = level;
    }
}
