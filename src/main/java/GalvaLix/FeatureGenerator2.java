package GalvaLix;

import java.util.Random;

class FeatureGenerator2 implements FeatureGenerator {
    public ConfigStore spawnChance;
    public IntProvider rangeSource;

    public FeatureGenerator2(Item id, IntProvider range) {
        this.spawnChance = new ConfigStore(id);
        this.rangeSource = range;
    }

    @Override
    public void populate(ChannelHandle list, Random rand) {
        int stackSize = 1;
        if (this.rangeSource != null) {
            stackSize = this.rangeSource.getValue(rand);
        }
        ConfigStore is = new ConfigStore(Constants.SPAWN_ITEM, stackSize, 0);
        ConfigStore is2 = EnchantmentUtil.enchantItem(rand, new ConfigStore(this.spawnChance.getSpawnItem(), 1, this.spawnChance.getDamageValue()), 5 + rand.nextInt(15));
        list.add(new LootEntry(is, is2));
    }
}
