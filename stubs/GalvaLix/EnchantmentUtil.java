// Stand-in for the game's enchantment helper (the host, not rebuilt): the stored names are erased, so no stack
// carries a readable enchantment and random enchanting adds none.
package GalvaLix;

import java.util.Random;

public class EnchantmentUtil {
    // A worn or held stack with the enchantment: none reads as enchanted.
    public static ItemStack findStack(Enchantment enchantment, LivingEntity entity) {
        return null;
    }

    // The knockback and fire levels of what the entity holds.
    public static int getLevel(LivingEntity entity) {
        return 0;
    }

    public static int getEnchant(LivingEntity entity) {
        return 0;
    }
    public static int getEnchantmentLevel(int id, ItemStack stack) {
        return 0;
    }

    public static ItemStack enchantItem(Random random, ItemStack stack, int level) {
        return stack;
    }
}
