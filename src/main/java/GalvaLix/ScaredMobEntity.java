package GalvaLix;

import java.util.Calendar;

public class ScaredMobEntity extends MobBase implements MobInterface {

    private FleeGoal fleeGoal = new FleeGoal(this, 1.0D, 20, 60, 15.0F);
    private ModuleBase avoidPlayerGoal = new ModuleBase(this, AbstractCombatModule.class, 1.2D, false);

    public ScaredMobEntity(World world) {
        super(world);
        this.FloatValue.addGoal(1, new ChanceAction(this));
        this.FloatValue.addGoal(2, new KeyBindingCommand(this));
        this.FloatValue.addGoal(3, new WanderGoal(this, 1.0D));
        this.FloatValue.addGoal(3, new RangeSetting(this, AvoidedEntity.class, 6.0F, 1.0D, 1.2D));
        this.FloatValue.addGoal(4, new FloatSetting(this, 1.0D));
        this.FloatValue.addGoal(6, new TargetSetting(this, AbstractCombatModule.class, 8.0F));
        this.FloatValue.addGoal(6, new SprintSetting(this));
        this.GoalSelector.addGoal(1, new ToggleSetting(this, false));
        this.GoalSelector.addGoal(2, new EntitySetting(this, AbstractCombatModule.class, true));
        this.GoalSelector.addGoal(3, new EntitySetting(this, TargetedEntity.class, true));
        if (world != null && !world.isRemote)
        {
            this.updateGoals();
        }
    }

    @Override
    protected void initGoals()
    {
        super.initGoals();
        this.getAttribute(MobAttributes.movementSpeed).setBaseValue(0.25D);
    }

    @Override
    protected void registerData()
    {
        super.registerData();
        this.DataWatcher2.define(13, new Byte((byte)0));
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
    public boolean canTargetEntity(Entity3 target)
    {
        if (super.canTargetEntity(target))
        {
            if (this.getVariant() == 1 && target instanceof Entity2)
            {
                ((Entity2)target).addPotionEffect(new StatusEffect(Module.SNEAK.id, 200));
            }

            return true;
        }
        else
        {
            return false;
        }
    }


    @Override
    public DamageSource getDamageSource()
    {
        return DamageSource.GENERIC;
    }

    @Override
    public void tick() {
        if (GameClient4.findTarget() && !GameClient4.isRemote)
        {
            float f = this.getLightLevel(1.0F);
            BlockPos blockpos = new BlockPos(this.posX, Math.round(this.posY), this.posZ);

            // In bright light: a head item takes the damage, otherwise the mob catches fire
            if (f > 0.5F && this.random.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && GameClient4.canTarget(blockpos))
            {
                boolean flag = true;
                ConfigStore itemstack = this.getItemInSlot(4);

                if (itemstack != null)
                {
                    if (itemstack.isDamaged())
                    {
                        itemstack.setDamage(itemstack.getDamage() + this.random.nextInt(2));

                        if (itemstack.getDamage() >= itemstack.getMaxDamage())
                        {
                            this.removeItem(itemstack);
                            this.spawnPotionEffect(4, (ConfigStore)null);
                        }
                    }

                    flag = false;
                }

                if (flag)
                {
                    this.setFireTicks(8);
                }
            }
        }

        if (GameClient4.isRemote && this.getVariant() == 1)
        {
            this.setSize(0.72F, 2.535F);
        }

        super.tick();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (this.vehicle instanceof CreatureEntity)
        {
            this.bodyYaw = ((CreatureEntity)this.vehicle).bodyYaw;
        }
    }

    @Override
    public void updateEntityPair(Element event)
    {
        super.updateEntityPair(event);

        if (event.getTarget() instanceof ElementKey && event.getOwner() instanceof AbstractCombatModule)
        {
            AbstractCombatModule player = (AbstractCombatModule)event.getOwner();
            double d0 = player.posX - this.posX;
            double d1 = player.posZ - this.posZ;

            if (d0 * d0 + d1 * d1 >= 2500.0D)
            {
                player.addPoints(EventBus.LONG_SHOT);
            }
        }
        else if (event.getOwner() instanceof PlayerEntity && ((PlayerEntity)event.getOwner()).isSneaking() && ((PlayerEntity)event.getOwner()).isLoaded())
        {
            ((PlayerEntity)event.getOwner()).dropAll();
            this.dropItemStack(new ConfigStore(Constants.headValue, 1, this.getVariant() == 1 ? 1 : 0), 0.0F);
        }
    }

    @Override
    protected Item getDefaultItem()
    {
        return Constants.secondaryValue;
    }

    @Override
    protected void dropLoot(boolean wasRecentlyHit, int lootingModifier)
    {
        int i;

        if (this.getVariant() == 1)
        {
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
            this.dropItemStack(new ConfigStore(Constants.headValue, 1, 1), 0.0F);
        }
    }

    @Override
    protected void equipDefaults(Difficulty difficulty)
    {
        super.equipDefaults(difficulty);
        this.spawnPotionEffect(0, new ConfigStore(Constants.secondIndexValue));
    }

    @Override
    public SpawnData onSpawn(Difficulty difficulty, SpawnData data)
    {
        SpawnData result = super.onSpawn(difficulty, data);

        if (GameClient4.dimension instanceof NetherDimension && this.getRandom().nextInt(5) > 0)
        {
            this.FloatValue.addGoal(4, this.avoidPlayerGoal);
            this.setVariant(1);
            this.spawnPotionEffect(0, new ConfigStore(Constants.weaponValue));
            this.getAttribute(MobAttributes.attackDamage).setBaseValue(4.0D);
        }
        else
        {
            this.FloatValue.addGoal(4, this.fleeGoal);
            this.equipDefaults(difficulty);
            this.enchantEquipment(difficulty);
        }

        this.setCanPickUpLoot(this.random.nextFloat() < 0.55F * difficulty.getLevel());

        if (this.getItemInSlot(4) == null)
        {
            Calendar calendar = GameClient4.getCurrentDate();

            // October 31st
            if (calendar.get(2) + 1 == 10 && calendar.get(5) == 31 && this.random.nextFloat() < 0.25F)
            {
                this.spawnPotionEffect(4, new ConfigStore(this.random.nextFloat() < 0.1F ? BlockTypes.rareHalloweenHead : BlockTypes.halloweenHead));
                this.dropChances[4] = 0.0F;
            }
        }

        return result;
    }

    @Override
    public void performRangedAttack(Entity2 target, float distanceFactor)
    {
        ElementKey projectile = new ElementKey(GameClient4, this, target, 1.6F, 14 - GameClient4.getBoundingBox().getHeight() * 4);
        int i = EnchantHelper.getLevel(Options.power.effectId, this.getSelectedItem());
        int j = EnchantHelper.getLevel(Options.punch.effectId, this.getSelectedItem());
        projectile.setDamage((double)(distanceFactor * 2.0F) + this.random.nextGaussian() * 0.25D + (double)((float)GameClient4.getBoundingBox().getHeight() * 0.11F));

        if (i > 0)
        {
            projectile.setDamage(projectile.getDamage() + (double)i * 0.5D + 0.5D);
        }

        if (j > 0)
        {
            projectile.setKnockback(j);
        }

        if (EnchantHelper.getLevel(Options.flame.effectId, this.getSelectedItem()) > 0 || this.getVariant() == 1)
        {
            projectile.setFireTicks(100);
        }

        this.playSound(StringDecryptor.decrypt("",-645285732), 1.0F, 1.0F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
        GameClient4.spawnEntity(projectile);
    }

    public void updateGoals()
    {
        this.FloatValue.removeGoal(this.avoidPlayerGoal);
        this.FloatValue.removeGoal(this.fleeGoal);
        ConfigStore itemstack = this.getSelectedItem();
        if (itemstack != null && itemstack.getCount() == Constants.secondIndexValue)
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
        return this.DataWatcher2.get(13);
    }

    public void setVariant(int variant)
    {
        this.DataWatcher2.set(13, Byte.valueOf((byte)variant));
        this.fireImmune = variant == 1;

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
    public void writeNbt(NbtCompound tagCompound)
    {
        super.writeNbt(tagCompound);

        if (tagCompound.contains(StringDecryptor.decrypt("",1774176735), 99))
        {
            this.setVariant((int)tagCompound.getInt(StringDecryptor.decrypt("",141390666)));
        }

        this.updateGoals();
    }

    @Override
    public void readNbt(NbtCompound tagCompund)
    {
        super.readNbt(tagCompund);
        tagCompund.putByte(StringDecryptor.decrypt("",1510061897), (byte)this.getVariant());
    }

    @Override
    public void spawnPotionEffect(int id, ConfigStore itemstack)
    {
        super.spawnPotionEffect(id, itemstack);

        if (!GameClient4.isRemote && id == 0)
        {
            this.updateGoals();
        }
    }


    @Override
    public float getEyeHeight()
    {
        return this.getVariant() == 1 ? super.getEyeHeight() : 1.74F;
    }


    @Override
    public double getMountedYOffset()
    {
        return this.isRiding() ? 0.0D : -0.35D;
    }
}
