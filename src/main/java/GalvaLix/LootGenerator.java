package GalvaLix;

import java.util.Random;

class LootGenerator
        implements EntryPopulator {

    @Override
    public void populate(ChannelHandle list, Random random) {
        EntryType entry = EntryType.valueTable
                [random.nextInt(EntryType.valueTable.length)];
        // A negative level makes the nextInt bound below non-positive, which throws.
        int level = RandomUtil.randomInRange(
                random, entry.getIndex(), entry.getCount());

        ConfigStore stack = Constants.ENCHANTED_ITEM.createStack(
                new EnchantmentData(entry, level));

        // price grows with the rolled level and is capped at 64
        int power = 2 + random.nextInt(5 + level * 10) + 3 * level;
        // At level 5 the roll spans 17 to 71, so the cap often applies.
        if (power > 64) power = 64;
        list.add(new LootEntry(
                new ConfigStore(Constants.INPUT_ITEM),
                new ConfigStore(Constants.PRICE_ITEM, power),
                stack
        ));
    }
}
