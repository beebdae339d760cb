/*
 * Adds one loot entry pairing a stack of Constants.SPAWN_ITEM with an enchanted single copy of the
 * configured item.
 */
package GalvaLix;

import java.util.Random;

class FeatureGenerator2 implements EntryPopulator {
    public ItemStack spawnChance;
    public IntProvider rangeSource;

    public FeatureGenerator2(Item id, IntProvider range) {
        this.spawnChance = new ItemStack(id);
        this.rangeSource = range;
    }

    @Override
    public void populate(ChannelHandle list, Random rand) {
        // Without a range provider the stack holds exactly one item.
        int stackSize = 1;
        if (this.rangeSource != null) {
            stackSize = this.rangeSource.getValue(rand);
        }
        ItemStack is = new ItemStack(Constants.SPAWN_ITEM, stackSize, 0);
        // The enchant level is 5 plus 0 to 14, so it lies between 5 and 19.
        ItemStack is2 = EnchantmentUtil.enchantItem(rand, new ItemStack(this.spawnChance.getSpawnItem(), 1, this.spawnChance.getDamageValue()), 5 + rand.nextInt(15));
        list.add(new LootEntry(is, is2));
    }
}
