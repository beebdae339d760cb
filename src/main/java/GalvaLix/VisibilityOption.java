/*
 * Defines an option in the option category with levels one to five. Its cost window starts at 1
 * plus 10 per extra level and is 15 wide.
 */
package GalvaLix;

public class VisibilityOption
        extends Enchantment {
    public VisibilityOption(final int id, final ResourceLocation location, final int weight) {
        super(id, location, weight,
                BaseConstants.OPTION_CATEGORY);
        this.setDescription(StringDecryptor.decrypt("", -419460258));
    }

    @Override
    public int getMinCost(final int level) {
        // For example, level 3 gives 1 + 2 * 10 = 21, and getMaxCost then gives 36.
        return 1 + (level - 1) * 10;
    }

    @Override
    public int getMaxCost(final int level) {
        return this.getMinCost(level) + 15;
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }
}
