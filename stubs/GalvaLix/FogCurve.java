// Stand-in for the game's enchantment helper: the protection armour gives, and the extra damage a weapon does.
package GalvaLix;

public class FogCurve {

    public static int getEnchantmentBonus(ItemStack[] stacks, Object source) {
        int bonus = 0;
        for (ItemStack stack : stacks) {
            bonus += stack == null ? 0 : EnchantmentUtil.getEnchantmentLevel(Enchantment.protection.id, stack);
        }
        return bonus;
    }

    /**
     * Ignores the target, unlike the game's smite and bane bonus.
     */
    public static float getDamageBonus(ItemStack stack, Object target) {
        return EnchantmentUtil.getEnchantmentLevel(Enchantment.sharpness.id, stack) * 1.25F;
    }
}
