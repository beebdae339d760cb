/*
 * Defines an Enchantment subtype with a set name, a max length of 15, a padded max of the parent's
 * max plus 50, and priority 1; it refuses to combine with fortune and always matches items under
 * TARGET_PARENT.
 */
package GalvaLix;

public class SlotFilter
        extends Enchantment {
    protected SlotFilter(int slotCount,
                            ResourceLocation texture, int index) {
        super(slotCount, texture, index,
                BaseConstants.DEFAULT_VALUE);
        setName(StringDecryptor.decrypt("",
            -1138621614));
    }
    
    @Override
    public int getMaxLength(int index) {
        return 15;
    }
    
    @Override
    public int getPaddedMaxLength(int index) {
        // This calls the parent's getMaxLength, not the overridden 15, so a parent value of 5
        // gives 55.
        return super.getMaxLength(index) + 50;
    }
    
    @Override
    public int getPriority() {
        return 1;
    }
    
    @Override
    public boolean isCompatible(Enchantment other) {
        // Both checks must hold: the parent's own compatibility rule, and an id that differs from
        // fortune's.
        if (super.isCompatible(other) &&
                other.id != Enchantment.fortune.id)
            return true;
        return false;
    }
    
    @Override
    public boolean matches(ItemStack store) {
        // Items whose parent is not TARGET_PARENT fall back to the parent's matching rule.
        return store.getParent() == Constants.TARGET_PARENT ?
            true : super.matches(store);
    }
}
