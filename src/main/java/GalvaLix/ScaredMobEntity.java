/*
 * A hostile mob whose size, loot, ranged shots and goals depend on a variant byte kept in data
 * slot 13. The constructor registers fixed goals on two selectors; then, on a server world,
 * updateGoals puts either the flee goal or the avoid goal at priority 4, depending on whether the
 * item in slot 0 is Constants.secondIndexValue. setItemInSlot and applyState rerun that swap.
 * onSpawn picks variant 1 or the default equipment path. In bright open sky, a head item in slot 4
 * shields the mob from catching fire.
 */
package GalvaLix;

import GalvaLix.goal.AuraModule;
import app.client.base.GalvaLix.PlayerState;
import client.core.base.GalvaLix.BlockTypes;
import client.entity.model.GalvaLix.FeatureModule12;
import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;
import java.util.Calendar;

public class ScaredMobEntity extends HostileEntity implements MobInterface {

    /**
     * Both goals are held as fields so updateGoals can remove the same instances it added before
     * adding one of them back.
     */
    private FleeGoal fleeGoal = new FleeGoal(this, 1.0D, 20, 60, 15.0F);
    private ModuleBase avoidPlayerGoal = new ModuleBase(this, AbstractCombatModule.class, 1.2D, false);

    public ScaredMobEntity(World world) {
        super(world);
        this.FloatValue.addGoal(1, new ChanceAction(this));
        this.FloatValue.addGoal(2, new KeyBindingCommand(this));
        this.FloatValue.addGoal(3, new WanderGoal(this, 1.0D));
        this.FloatValue.addGoal(3, new RangeSetting(this, SpinningEntity.class, 6.0F, 1.0D, 1.2D));
        this.FloatValue.addGoal(4, new FloatSetting(this, 1.0D));
        this.FloatValue.addGoal(6, new TargetSetting(this, AbstractCombatModule.class, 8.0F));
        this.FloatValue.addGoal(6, new SprintSetting(this));
        this.GoalSelector.addGoal(1, new AuraModule(this, false));
        this.GoalSelector.addGoal(2, new EntitySetting(this, AbstractCombatModule.class, true));
        this.GoalSelector.addGoal(3, new EntitySetting(this, FeatureModule12.class, true));
        // With a null or client-side world, the priority-4 swap is skipped here.
        if (world != null && !world.isRemote)
        {
            this.updateGoals();
        }
    }

    @Override
    protected void registerAttributes()
    {
        super.registerAttributes();
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.25D);
    }

    @Override
    protected void onTick()
    {
        super.onTick();
        // Slot 13 is given the value 0 here; getVariant and setVariant read and write the variant
        // byte in this slot.
        this.getData().add(13, new Byte((byte)0));
    }

    @Override
    protected String getAmbientSound()
    {
        return StringDecryptor.decrypt("",-76969836);
    }

    @Override
    protected String getHurtSound()
    {
        return StringDecryptor.decrypt("",531040149);
    }

    @Override
    protected String getDeathSound()
    {
        return StringDecryptor.decrypt("",-699710361);
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state)
    {
        this.playSound(StringDecryptor.decrypt("",1038091323), 0.15F, 1.0F);
    }


    @Override
    public boolean isValidEntity(Entity7 target)
    {
        if (super.isValidEntity(target))
        {
            // Only targets that super accepts get the extra item; for variant 1 it is an
            // ItemStackEntry with Module.SNEAK's id and 200.
            if (this.getVariant() == 1 && target instanceof Entity2)
            {
                ((Entity2)target).addItem(new ItemStackEntry(Module.SNEAK.moduleId, 200));
            }

            return true;
        }
        else
        {
            return false;
        }
    }


    @Override
    public DamageSource getLevel()
    {
        return DamageSource.GENERIC;
    }

    @Override
    public void onLivingUpdate() {
        if (world.isSettled() && !world.isClientSide)
        {
            // Burning needs brightness above 0.5, a visible sky and a roll: at f = 1.0 the bound
            // is (1.0 - 0.4) * 2 = 1.2, so nextFloat * 30 < 1.2 passes about 4% of updates.
            float f = this.getBrightness(1.0F);
            BlockPos blockpos = new BlockPos(this.posX, Math.round(this.posY), this.posZ);

            // In bright light: a head item takes the damage, otherwise the mob catches fire
            if (f > 0.5F && this.random.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && world.canSeeSky(blockpos))
            {
                boolean flag = true;
                ItemStack itemstack = this.accepts(4);

                if (itemstack != null)
                {
                    // Only items that are already damaged wear further, by 0 or 1 per pass; once
                    // damage reaches the maximum, the item is removed and slot 4 is cleared.
                    if (itemstack.isDamaged())
                    {
                        itemstack.setDamage(itemstack.getDamage() + this.random.nextInt(2));

                        if (itemstack.getDamage() >= itemstack.getMaxDamage())
                        {
                            this.removeItem(itemstack);
                            this.setItemInSlot(4, (ItemStack)null);
                        }
                    }

                    // Any head item, worn or not, stops the fire for this pass.
                    flag = false;
                }

                if (flag)
                {
                    this.setOnFire(8);
                }
            }
        }

        if (world.isClientSide && this.getVariant() == 1)
        {
            // Client copies reapply the variant 1 box every update, with the same numbers
            // setVariant uses.
            this.setSize(0.72F, 2.535F);
        }

        super.onLivingUpdate();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (this.ridingEntity instanceof CreatureEntity)
        {
            // While riding a CreatureEntity, the body turns with the mount.
            this.bodyYaw = ((CreatureEntity)this.ridingEntity).bodyYaw;
        }
    }

    @Override
    protected void onDeath(Element event)
    {
        super.onDeath(event);

        if (event.getParent() instanceof ElementKey && event.findParent() instanceof AbstractCombatModule)
        {
            AbstractCombatModule player = (AbstractCombatModule)event.findParent();
            double d0 = player.posX - this.posX;
            double d1 = player.posZ - this.posZ;

            // 2500 is 50 squared, so this is a horizontal range of at least 50; for example dx 30
            // and dz 40 give 900 + 1600 = 2500, which qualifies.
            if (d0 * d0 + d1 * d1 >= 2500.0D)
            {
                player.awardStat(Achievements.LONG_SHOT);
            }
        }
        else if (event.findParent() instanceof PlayerEntity && ((PlayerEntity)event.findParent()).isSneaking() && ((PlayerEntity)event.findParent()).isLoaded())
        {
            ((PlayerEntity)event.findParent()).dropAll();
            // The head stack's damage value marks the variant: 1 for variant 1, 0 otherwise.
            this.dropItem(new ItemStack(Constants.headValue, 1, this.getVariant() == 1 ? 1 : 0), 0.0F);
        }
    }

    @Override
    protected Item getDropItem()
    {
        return Constants.secondaryValue;
    }

    @Override
    protected void dropLoot(boolean wasRecentlyHit, int lootingModifier)
    {
        int i;

        if (this.getVariant() == 1)
        {
            // Subtracting 1 lets the count go to -1; the loop then runs zero times, so with
            // looting 0 variant 1 drops 0 or 1 items.
            i = this.random.nextInt(3 + lootingModifier) - 1;

            for (int k = 0; k < i; ++k)
            {
                this.dropItem(Constants.primaryValue, 1);
            }
        }
        else
        {
            i = this.random.nextInt(3 + lootingModifier);

            for (int k = 0; k < i; ++k)
            {
                this.dropItem(Constants.secondaryValue, 1);
            }
        }

        // Both variants also roll 0 to 2 + looting of this item.
        i = this.random.nextInt(3 + lootingModifier);

        for (int j = 0; j < i; ++j)
        {
            this.dropItem(Constants.quinaryValue, 1);
        }
    }

    @Override
    protected void dropExtra()
    {
        if (this.getVariant() == 1)
        {
            this.dropItem(new ItemStack(Constants.headValue, 1, 1), 0.0F);
        }
    }

    @Override
    protected void equipDefaults(SpawnContext difficulty)
    {
        super.equipDefaults(difficulty);
        // Through the setItemInSlot override, this also triggers updateGoals on the server, which
        // then picks the flee goal.
        this.setItemInSlot(0, new ItemStack(Constants.secondIndexValue));
    }

    @Override
    public ActionResult onSpawn(SpawnContext difficulty, ActionResult data)
    {
        ActionResult result = super.onSpawn(difficulty, data);

        // nextInt(5) > 0 passes 4 times in 5. Setting the weapon in slot 0 runs updateGoals again,
        // which removes both goals and re-adds the avoid goal, so it is not left in place twice.
        if (world.lightMap.isEnabled() && this.getRandom().nextInt(5) > 0)
        {
            this.FloatValue.addGoal(4, this.avoidPlayerGoal);
            this.setVariant(1);
            this.setItemInSlot(0, new ItemStack(Constants.weaponValue));
            this.getAttribute(PlayerState.JUMP_SPEC).setBaseValue(4.0D);
        }
        else
        {
            this.FloatValue.addGoal(4, this.fleeGoal);
            this.equipDefaults(difficulty);
            this.enchantEquipment(difficulty);
        }

        // The chance scales with difficulty; a factor of 1.0 gives 55%.
        this.setCanPickUpLoot(this.random.nextFloat() < 0.55F * difficulty.getDifficultyFactor());

        if (this.accepts(4) == null)
        {
            Calendar calendar = world.getCurrentDate();

            // October 31st
            if (calendar.get(2) + 1 == 10 && calendar.get(5) == 31 && this.random.nextFloat() < 0.25F)
            {
                // One in four passing mobs gets a head, and one in ten of those gets the rare one;
                // a drop chance of 0 keeps slot 4 from dropping it.
                this.setItemInSlot(4, new ItemStack(this.random.nextFloat() < 0.1F ? BlockTypes.rareHalloweenHead : BlockTypes.halloweenHead));
                this.dropChances[4] = 0.0F;
            }
        }

        return result;
    }

    @Override
    public void performRangedAttack(Entity2 target, float distanceFactor)
    {
        // The last argument falls by 4 per held id; id 2 gives 14 - 8 = 6.
        ElementKey projectile = new ElementKey(world, this, target, 1.6F, 14 - world.getHeld().getId() * 4);
        int i = EnchantmentUtil.getEnchantmentLevel(Enchantment.power.id, this.getHeldItem());
        int j = EnchantmentUtil.getEnchantmentLevel(Enchantment.punch.id, this.getHeldItem());
        // Base damage is distanceFactor * 2 plus small Gaussian noise plus id * 0.11; for example
        // factor 1.0 and id 2 give about 2.22.
        projectile.setDamage((double)(distanceFactor * 2.0F) + this.random.nextGaussian() * 0.25D + (double)((float)world.getHeld().getId() * 0.11F));

        if (i > 0)
        {
            // Power adds level * 0.5 + 0.5, so level 2 adds 1.5.
            projectile.setDamage(projectile.getDamage() + (double)i * 0.5D + 0.5D);
        }

        if (j > 0)
        {
            projectile.setLevel(j);
        }

        if (EnchantmentUtil.getEnchantmentLevel(Enchantment.flame.id, this.getHeldItem()) > 0 || this.getVariant() == 1)
        {
            // Variant 1 gets the flame duration even without the enchantment.
            projectile.setDuration(100);
        }

        // The pitch divides 1 by a value in 0.8 to 1.2, giving roughly 0.83 to 1.25.
        this.playSound(StringDecryptor.decrypt("",-645285732), 1.0F, 1.0F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        world.spawnEntity(projectile);
    }

    public void updateGoals()
    {
        // Both goals are removed first so that exactly one of them ends up at priority 4; an empty
        // hand gets the avoid goal.
        this.FloatValue.removeModule(this.avoidPlayerGoal);
        this.FloatValue.removeModule(this.fleeGoal);
        ItemStack itemstack = this.getHeldItem();
        if (itemstack != null && itemstack.getItem() == Constants.secondIndexValue)
        {
            this.FloatValue.addGoal(4, this.fleeGoal);
        }
        else
        {
            this.FloatValue.addGoal(4, this.avoidPlayerGoal);
        }
    }

    public int getVariant()
    {
        return this.getData().getByte(13);
    }

    public void setVariant(int variant)
    {
        this.getData().set(13, Byte.valueOf((byte)variant));
        // Only variant 1 is marked cullable. Its box is 0.72 by 2.535, against 0.6 by 1.95 for the
        // others.
        this.cullable = variant == 1;

        if (variant == 1)
        {
            this.setSize(0.72F, 2.535F);
        }
        else
        {
            this.setSize(0.6F, 1.95F);
        }
    }

    @Override
    protected void applyState(NbtCompound tagCompound)
    {
        super.applyState(tagCompound);

        // The variant is restored only when the key is present; updateGoals runs either way so the
        // goal matches the loaded held item.
        if (tagCompound.contains(StringDecryptor.decrypt("",1774176735), 99))
        {
            this.setVariant((int)tagCompound.getInt(StringDecryptor.decrypt("",141390666)));
        }

        this.updateGoals();
    }

    @Override
    protected void serialize(NbtCompound tagCompund)
    {
        super.serialize(tagCompund);
        // The variant is stored as a byte, and applyState reads it back with getInt.
        tagCompund.putByte(StringDecryptor.decrypt("",1510061897), (byte)this.getVariant());
    }

    @Override
    public void setItemInSlot(int id, ItemStack itemstack)
    {
        super.setItemInSlot(id, itemstack);

        // Only changes to slot 0 on the server rebuild the goals, since the held item decides
        // between flee and avoid.
        if (!world.isClientSide && id == 0)
        {
            this.updateGoals();
        }
    }


    @Override
    public float getEyeHeight()
    {
        // Variant 1 keeps the inherited eye height; every other variant uses a fixed 1.74.
        return this.getVariant() == 1 ? super.getEyeHeight() : 1.74F;
    }


    @Override
    public double getMountedYOffset()
    {
        // The offset is -0.35 only when not riding anything, and 0 while riding.
        return this.ridingEntity != null ? 0.0D : -0.35D;
    }
}
