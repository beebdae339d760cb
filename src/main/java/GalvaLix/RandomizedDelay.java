/*
 * Produces randomized copies of one fixed item stack. Callers configure it through the chained
 * withChance and withInstant setters. Then applyDelay copies the target, optionally gives the copy
 * a random damage scaled by the chance and clamped, and optionally enchants it, changing only the
 * copy.
 */
package GalvaLix;

import java.util.Random;

public class RandomizedDelay
extends ComponentBase {
    private final ItemStack target;
    private float chance;
    private boolean instant;

    public RandomizedDelay(ItemStack target, int index) {
        super(index);
        this.target = target;
    }

    /**
     * With target max damage 100 and chance 0.5, maxDamage is 50. The raw value is then 100 minus
     * 0..49, giving 51..100, so the clamp yields 50. Random.nextInt needs maxDamage above zero.
     */
    public ItemStack applyDelay(Random random) {
        ItemStack copy = this.target.copy();
        if (this.chance > 0.0f) {
            int maxDamage = (int)((float)this.target.getMaxDamage() * this.chance);
            int damage = copy.getMaxDamage() - random.nextInt(random.nextInt(maxDamage) + 1);
            // keep the damage value within [1, maxDamage]
            if (damage > maxDamage) {
                damage = maxDamage;
            }
            if (damage < 1) {
                damage = 1;
            }
            copy.setDamage(damage);
        }
    
        // Enchanting runs after the damage step, so it acts on the already damaged copy.
        if (this.instant) {
            EnchantmentUtil.enchantItem(random, copy, 30);
        }
        return copy;
    }

    /**
     * A chance of zero or less leaves the copy's damage untouched.
     */
    public RandomizedDelay withChance(float f) {
        this.chance = f;
        return this;
    }

    public RandomizedDelay withInstant() {
        this.instant = true;
        return this;
    }
}
