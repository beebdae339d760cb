/*
 * Item drawn on Layer.BOW. pick starts a use of length getOrder (72000), but only for a creative
 * player or when hasCooldown(Constants.ammo) holds. drawEntityPart takes elapsed use as 72000
 * minus i and eases it into a charge. The charge sets the projectile's speed and full-charge flag,
 * the stack's enchantments adjust the projectile, and it is spawned only when the world is not
 * remote.
 */
package GalvaLix;

public class SweepAttackEffect extends Item {
    public static final String[] VALUES = new String[]{StringDecoder.decrypt("", -1979042611), StringDecoder.decrypt("", 1228718842), StringDecoder.decrypt("", -1576817084)};

    public SweepAttackEffect() {
        this.maxLength = 1;
        this.setMinLength(384);
        this.setSettings(IndexedRegistryEntry.COMBAT);
    }

    @Override
    public void drawEntityPart(ItemStack stack, World world, PlayerEntity player, int i) {
        // flag is true in creative mode or with any infinity level. It lets a shot happen without
        // the cooldown check and later sets amount to 2 instead of calling setCooldown.
        boolean flag = player.capabilities.creative || EnchantmentUtil.getEnchantmentLevel(Enchantment.infinity.id, stack) > 0;
        if (flag || player.cooldowns.hasCooldown(Constants.ammo)) {
            // charge from elapsed use time, eased and capped at 1
            float f = (this.getOrder(stack) - i) / 20.0F;
            // Example: 10 elapsed gives 0.5, eased to (0.25 + 1) / 3 ≈ 0.417. 20 elapsed gives
            // exactly 1.0, and more is capped.
            f = (f * f + f * 2.0F) / 3.0F;
            // Below 0.1 nothing fires and no durability is used. Reaching 0.1 needs a raw value of
            // about 0.14, roughly 2.8 elapsed.
            if (f < 0.1) {
                return;
            }

            if (f > 1.0F) {
                f = 1.0F;
            }

            ElementKey entityarrow = new ElementKey(world, player, f * 2.0F);
            // Only 20 or more elapsed reaches 1.0.
            if (f == 1.0F) {
                entityarrow.setFullCharge(true);
            }

            int power = EnchantmentUtil.getEnchantmentLevel(Enchantment.power.id, stack);
            if (power > 0) {
                // Power adds 0.5 per level plus 0.5, so level 3 adds 2.0.
                entityarrow.setDamage(entityarrow.getDamage() + power * 0.5D + 0.5D);
            }

            power = EnchantmentUtil.getEnchantmentLevel(Enchantment.punch.id, stack);
            if (power > 0) {
                entityarrow.setLevel(power);
            }

            if (EnchantmentUtil.getEnchantmentLevel(Enchantment.flame.id, stack) > 0) {
                entityarrow.setDuration(100);
            }

            stack.damageItem(1, player);
            // The random part of pitch lies between 0.625 and about 0.833, and charge adds up to
            // 0.5.
            world.playSound((Entity) player, StringDecoder.decrypt("", -576832226), 1.0F, 1.0F / (random.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            if (flag) {
                entityarrow.amount = 2;
            } else {
                player.cooldowns.setCooldown(Constants.ammo);
            }

            player.setCurrentItem(ClientStarter.ITEMS[toIndex(this)]);
            if (!world.isRemote) {
                world.spawnEntity(entityarrow);
            }
        }

    }

    @Override
    public ItemStack use(ItemStack stack, World world, PlayerEntity player) {
        return stack;
    }

    @Override
    public int getOrder(ItemStack stack) {
        // Both pick and drawEntityPart read this value, so elapsed time stays 72000 minus i.
        return 72000;
    }

    @Override
    public Layer getLayer(ItemStack stack) {
        return Layer.BOW;
    }

    @Override
    public ItemStack pick(ItemStack stack, World world, PlayerEntity player) {
        // Under any other condition no use starts, and the stack comes back unchanged.
        if (player.capabilities.creative || player.cooldowns.hasCooldown(Constants.ammo)) {
            player.startUsingItem(stack, this.getOrder(stack));
        }

        return stack;
    }

    @Override
    public int getTier() {
        return 1;
    }
}
