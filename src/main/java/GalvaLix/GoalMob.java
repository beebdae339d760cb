/*
 * Defines a rideable animal that runs a list of prioritised AI goals and keeps a one-bit flag in
 * data slot 16. That flag allows mounting in attackEntityAsMob, adds an extra drop in dropLoot,
 * and is saved in serialize and restored in applyState through setLocked. onAttack replaces the
 * animal with a newly spawned creature that takes over its position, tick count and name.
 */
package GalvaLix;

import app.client.base.GalvaLix.PlayerState;
import app.mod.entities.GalvaLix.FeatureModule26;

public class GoalMob extends EntityAnimal
{
    /**
     * Holds the priority-2 goal so that getSetting can return that same instance.
     */
    private final SpeedControlGoal setting;

    public GoalMob(World world)
    {
        super(world);
        this.setSize(0.9F, 0.9F);
        ((Controller)this.getController()).setEnabled(true);
        this.FloatValue.addGoal(0, new ChanceAction(this));
        this.FloatValue.addGoal(1, new BaseTimer(this, 1.25D));
        this.FloatValue.addGoal(2, this.setting = new SpeedControlGoal(this, 0.3F));
        this.FloatValue.addGoal(3, new ReachSetting(this, 1.0D));
        // Two goals share priority 4, one for each of the CONTROL_ITEM and BREEDING_ITEM
        // constants.
        this.FloatValue.addGoal(4, new PathFollower(this, 1.2D, Constants.CONTROL_ITEM, false));
        this.FloatValue.addGoal(4, new PathFollower(this, 1.2D, Constants.BREEDING_ITEM, false));
        this.FloatValue.addGoal(5, new SpeedSetting(this, 1.1D));
        this.FloatValue.addGoal(6, new FloatSetting(this, 1.0D));
        this.FloatValue.addGoal(7, new TargetSetting(this, AbstractCombatModule.class, 6.0F));
        this.FloatValue.addGoal(8, new SprintSetting(this));
    }

    @Override
    protected void registerAttributes()
    {
        super.registerAttributes();
        this.addAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(10.0D);
        this.addAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.25D);
    }

    @Override
    public boolean isAttackReady()
    {
        // The result is true only when the rider's held stack is non-null and its parent is
        // CONTROL_ITEM.
        ItemStack stack = ((AbstractCombatModule)this.rider).getHeldItem();
        return (stack != null && stack.getParent() == Constants.CONTROL_ITEM);
    }

    @Override
    protected void onTick()
    {
        super.onTick();
        // Registers slot 16 with 0, so hasFlag reads false until setLocked stores 1.
        this.getData().add(16, Byte.valueOf((byte)0));
    }

    @Override
    protected void serialize(NbtCompound tag)
    {
        super.serialize(tag);
        // The value written under this key is read back by applyState and passed to setLocked.
        tag.setBoolean(StringDecoder.decrypt("", 1394059950), this.hasFlag());
    }

    @Override
    protected void applyState(NbtCompound tag)
    {
        super.applyState(tag);
        this.setLocked(tag.getBoolean(StringDecoder.decrypt("", -247404458)));
    }

    @Override
    protected String getAmbientSound() { return StringDecoder.decrypt("", 1303132749); }
    @Override
    protected String getHurtSound() { return StringDecoder.decrypt("", 1314762993); }
    @Override
    protected String getDeathSound() { return StringDecoder.decrypt("", 1180332003); }

    @Override
    protected void playStepSound(BlockPos pos, BlockState block)
    { this.playSound(StringDecoder.decrypt("", 1460158486), 0.15F, 1.0F); }

    @Override
    public boolean attackEntityAsMob(PlayerEntity player)
    {
        if (super.attackEntityAsMob(player))
            return true;

        // Mounting is allowed only on the server, only when the flag is set, and only when there
        // is no rider or the rider is this same player.
        if (this.hasFlag() && !world.isClientSide &&
                (this.rider == null || this.rider == player))
        {
            player.startRiding(this);
            return true;
        }
        return false;
    }

    @Override
    protected Item getDropItem()
    { return this.isImmuneToFire() ? Constants.COOKED_DROP : Constants.RAW_DROP; }

    @Override
    protected void dropLoot(boolean z, int i)
    {
        // The count is 1 to 3 plus 0 to i. For example, with i = 2 this is nextInt(3)+1 (1 to 3)
        // plus nextInt(3) (0 to 2), giving 1 to 5 drops.
        int i1 = this.random.nextInt(3) + 1 + this.random.nextInt(1 + i);
        for (int i2 = 0; i2 < i1; ++i2)
        {
            if (this.isImmuneToFire())
                this.dropItem(Constants.COOKED_DROP, 1);
            else
                this.dropItem(Constants.RAW_DROP, 1);
        }

        // Flagged animals add exactly one FLAG_DROP on top of the counted drops.
        if (this.hasFlag())
            this.dropItem(Constants.FLAG_DROP, 1);
    }

    public boolean hasFlag()
    {
        // Only bit 0 of the slot-16 byte is tested.
        if ((this.getData().getByte(16) & 1) != 0)
            return true;
        return false;
    }
    public void setLocked(boolean z)
    {
        if (z)
        {
            // Writes the whole byte, so any other bits in slot 16 are cleared.
            this.getData().set(16, (byte)1);
        }
        else
        {
            this.getData().set(16, (byte)0);
        }
    }

    @Override
    public void onAttack(Entity3 source)
    {
        // This step is skipped on the client and for an animal that is already dead.
        if (!world.isClientSide &&
            !isDead)
        {
            FeatureModule26 creature = new FeatureModule26(world);
            creature.setItemInSlot(0, new ItemStack(Constants.SLOT_ITEM));
            creature.setLocationAndAngles(
                    this.posX,
                    this.posY,
                    this.posZ,
                    this.rotationYaw,
                    this.rotationPitch
            );
            creature.setTickCount(this.getTickCount());

            // The delay is copied only together with a custom name.
            if (this.hasCustomName())
            {
                creature.customName = this.getCustomName();
                creature.setDelay(this.getDelay());
            }
            world.spawnEntity(creature);

            // Removes this animal after the replacement has been spawned.
            this.setDead();
        }
    }

    @Override
    public void causeFallDamage(float f, float f1)
    {
        super.causeFallDamage(f, f1);
        // The stat is awarded only for falls greater than 5.0 while a combat-module rider is
        // mounted.
        if (f > 5.0f && this.rider instanceof AbstractCombatModule)
        {
            ((AbstractCombatModule)this.rider).awardStat(Achievements.LONG_FALL);
        }
    }

    /**
     * Returns a fresh instance; nothing is taken from this animal or from the partner.
     */
    @Override
    public GoalMob createChild(EntityAnimal partner) { return new GoalMob(world); }

    /**
     * Only stacks whose parent is BREEDING_ITEM pass; a null stack is rejected.
     */
    @Override
    public boolean canSearch(ItemStack stack) { return stack != null && stack.getParent() == Constants.BREEDING_ITEM; }
    public SpeedControlGoal getSetting() { return this.setting; }
}
