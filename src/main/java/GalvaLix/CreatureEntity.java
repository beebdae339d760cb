/*
 * Defines an animal entity with a fixed size, eight modules registered in its constructor, base
 * attribute values, sound hooks and a loot drop made of two random batches. Its interaction uses
 * up one held item of a specific type when the player is not flying and no cooldown is active;
 * otherwise it falls back to the parent behavior.
 */
package GalvaLix;

import app.client.base.GalvaLix.PlayerState;

public class CreatureEntity extends EntityAnimal {
    public CreatureEntity(World world) {
        super(world);
        setSize(0.9F, 1.3F);
        ((Controller) getSettings()).canDespawn(true);

        // Modules fill slots 0 through 7 in order, and each one receives this entity, several with
        // a numeric factor such as 2.0 or 1.25.
        modules.addSetting(0, new ChanceAction(this));
        modules.addSetting(1, new BaseTimer(this, 2.0));
        modules.addSetting(2, new ReachSetting(this, 1.0));
        modules.addSetting(3, new PathFollower(this, 1.25, Constants.PATH_FLAG, false));
        modules.addSetting(4, new SpeedSetting(this, 1.25));
        modules.addSetting(5, new FloatSetting(this, 1.0));
        modules.addSetting(6, new TargetSetting(this, PlayerEntity.class, 6.0F));
        modules.addSetting(7, new SprintSetting(this));
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // The speed base value is the double form of the float 0.2F.
        addAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(10.0);
        addAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.20000000298023224);
    }

    @Override
    protected String getAmbientSound() {
        return StringDecryptor.decrypt("", -1891941514);
    }

    @Override
    protected String getHurtSound() {
        return StringDecryptor.decrypt("", 1292386859);
    }

    @Override
    protected String getDeathSound() {
        return StringDecryptor.decrypt("", -1282520347);
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Every step uses the same fixed arguments 0.15F and 1.0F, whatever the block state is.
        playSound(StringDecryptor.decrypt("", -466313066), 0.15F, 1.0F);
    }

    @Override
    protected float getSoundVolume() {
        return 0.4F;
    }

    @Override
    protected Item createNavigation() {
        return Constants.ITEM_PRIMARY;
    }

    @Override
    protected void dropLoot(boolean recentlyHit, int bonus) {
        // nextInt(3) gives 0 to 2 and nextInt(1 + bonus) gives 0 to bonus, so with a bonus of 2
        // this batch drops 0 to 4 items.
        int count = this.random.nextInt(3) + this.random.nextInt(1 + bonus);

        for (int n = 0; n < count; n++) {
            dropItem(Constants.ITEM_PRIMARY, 1);
        }

        // The added 1 makes this batch drop at least one item; with a bonus of 0 the count is 1 to
        // 3, and shouldDropRare picks each item's type.
        count = this.random.nextInt(3) + 1 + this.random.nextInt(1 + bonus);

        for (int n = 0; n < count; n++) {
            if (shouldDropRare()) {
                dropItem(Constants.ITEM_SECONDARY, 1);
            } else {
                dropItem(Constants.ITEM_TERTIARY, 1);
            }
        }
    }

    @Override
    public boolean attackEntityAsMob(PlayerEntity player) {
        ItemStack stack = player.inventory.getCurrent();
        if (stack != null && stack.getItem() == Constants.ITEM_HELD
                && !player.abilities.flying && !isOnCooldown()) {
            // Use up one held item; swap in the fallback item or hand it out separately
            if (stack.amount-- == 1) {
                player.inventory.setStack(player.inventory.currentItem, new ItemStack(Constants.ITEM_FALLBACK));
            } else if (!player.inventory.contains(new ItemStack(Constants.ITEM_FALLBACK))) {
                player.addItem(new ItemStack(Constants.ITEM_FALLBACK, 1, 0), false);
            }
            // Returning true reports the interaction as handled, so the parent behavior is
            // skipped.
            return true;
        } else {
            return super.attackEntityAsMob(player);
        }
    }

    @Override
    public CreatureEntity createChild(EntityAnimal partner) {
        // The partner is ignored and the child is a fresh instance in the same world.
        return new CreatureEntity(this.world);
    }

    @Override
    public float getEyeHeight() {
        // The eye height is the full entity height.
        return height;
    }

}
