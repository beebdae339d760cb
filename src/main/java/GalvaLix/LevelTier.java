/*
 * An enchantment with five levels whose requirement rises by ten per level, also valid for items
 * with the special parent.
 */
package GalvaLix;

public class LevelTier extends Enchantment
{
    protected LevelTier(int id, ResourceLocation location, int order)
    {
        super(id, location, order, BaseConstants.DEFAULT_TYPE);
        this.setName(StringDecryptor.decrypt("", 1823259987));
    }
    
    @Override
    public int getRequiredForLevel(int level)
    {
        // Level 1 needs 1 and level 5 needs 41.
        return 1 + (10 * (level - 1));
    }
    
    @Override
    public int getCapForLevel(int level)
    {
        // Adds 50 to the superclass requirement, not to the override above.
        return super.getRequiredForLevel(level) + 50;
    }
    
    @Override
    public int getMaxLevel()
    {
        return 5;
    }
    
    @Override
    public boolean isValidFor(final ItemStack item)
    {
        if (item.getParent() == Constants.SPECIAL_PARENT) {
            return true;
        }
        return super.isValidFor(item);
    }
}
