/*
 * Adds one trade to the list: a random enchantment at a random level, priced from that level.
 */
package GalvaLix;

import java.util.Random;

class LootGenerator
        implements EntryPopulator {

    @Override
    public void populate(ChannelHandle list, Random random) {
        // Picks uniformly across the whole table; an empty table makes nextInt throw.
        Enchantment entry = Enchantment.valueTable
                [random.nextInt(Enchantment.valueTable.length)];
        int level = MathHelper.randomInRange(
                random, entry.getIndex(), entry.getCount());

        ItemStack stack = Constants.ItemFactory.newStack(
                new EnchantmentData(entry, level));

        // price grows with the rolled level and is capped at 64
        int power = 2 + random.nextInt(5 + level * 10) + 3 * level;
        // For level 2: 2 plus 0 to 24 plus 6, so 8 to 32.
        if (power > 64) power = 64;
        list.add(new LootEntry(
                new ItemStack(Constants.INPUT_ITEM),
                new ItemStack(Constants.PRICE_ITEM, power),
                stack
        ));
    }
}
