/*
 * Defines a hostile mob that registers avoidance, wandering and targeting goals, sets its stats,
 * sounds and drops, and keeps one flag bit in data entry 16. onTick creates that entry as zero.
 * Each server-side updateTick then copies isMoving into bit 0 through setSaddled, and
 * hasSaddleFlag and isInMenu read that bit back. onSpawn can mount a ScaredMobEntity on this mob.
 * It also gives the mob an item when the resulting TargetTracker holds a usable positive count.
 */
package GalvaLix;

import GalvaLix.goal.AuraModule;
import app.client.base.GalvaLix.PlayerState;
import client.entity.model.GalvaLix.FeatureModule12;
import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;

public class CustomMobEntity extends HostileEntity {
    public CustomMobEntity(World worldIn) {
        super(worldIn);
        setSize(1.4F, 0.9F);
        this.FloatValue.addGoal(1, new ChanceAction(this));
        this.FloatValue.addGoal(3, new WanderGoal(this, 0.4F));
        // Players and FeatureModule12 entities get separate AvoidEntityGoal instances at the same
        // priority, 4.
        this.FloatValue.addGoal(4, new AvoidEntityGoal(this, PlayerEntity.class));
        this.FloatValue.addGoal(4, new AvoidEntityGoal(this, FeatureModule12.class));
        this.FloatValue.addGoal(5, new FloatSetting(this, 0.8D));
        this.FloatValue.addGoal(6, new TargetSetting(this, PlayerEntity.class, 8.0F));
        this.FloatValue.addGoal(6, new SprintSetting(this));
        this.GoalSelector.addGoal(1, new AuraModule(this, false));
        this.GoalSelector.addGoal(2, new FadeTransition(this, PlayerEntity.class));
        this.GoalSelector.addGoal(3, new FadeTransition(this, FeatureModule12.class));
    }

    @Override
    public double getMountedYOffset()
    {
        return this.height * 0.5F;
    }

    @Override
    protected Controller createController(World worldIn)
    {
        return new MobController(this, worldIn);
    }

    @Override
    protected void onTick()
    {
        super.onTick();
        // Entry 16 must exist before hasSaddleFlag or setSaddled calls getByte or set on it, so it
        // is added here with the value 0.
        this.getData().add(16, new Byte((byte)0));
    }

    @Override
    public void updateTick()
    {
        super.updateTick();

        // The flag is written only when world.isClientSide is false.
        if (!world.isClientSide)
        {
            this.setSaddled(this.isMoving);
        }
    }

    @Override
    protected void registerAttributes()
    {
        super.registerAttributes();
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(16.0D);
        // This is the float 0.3F widened to a double, which is why the literal is not exactly 0.3.
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.30000001192092896D);
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    protected String getAmbientSound()
    {
        return StringDecryptor.decrypt("", 420158804);
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String getHurtSound()
    {
        return StringDecryptor.decrypt("", 1999013950);
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String getDeathSound()
    {
        return StringDecryptor.decrypt("", -777612448);
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state)
    {
        this.playSound(StringDecryptor.decrypt("", -1658016299), 0.15F, 1.0F);
    }

    @Override
    protected Item getDropItem()
    {
        return Constants.DROP_ITEM;
    }

    /**
     * Drops one loot item when recently hit, with a chance that grows with the looting modifier.
     */
    @Override
    protected void dropLoot(boolean wasRecentlyHit, int lootingModifier)
    {
        super.dropLoot(wasRecentlyHit, lootingModifier);

        // The first roll succeeds one time in three. With lootingModifier 0, nextInt(1) always
        // returns 0, so the chance stays at 1/3. With lootingModifier 2, the second roll succeeds
        // 2/3 of the time, so the total chance is 1/3 + 2/3 × 2/3 = 7/9.
        if (wasRecentlyHit && (this.random.nextInt(3) == 0 || this.random.nextInt(1 + lootingModifier) > 0))
        {
            this.dropItem(Constants.LOOT_ITEM, 1);
        }
    }

    /**
     * Returns whether the saddle flag is set.
     */
    @Override
    public boolean isInMenu()
    {
        return this.hasSaddleFlag();
    }

    @Override
    public void onInitialized()
    {

    }

    @Override
    public DamageSource getLevel()
    {
        return DamageSource.DEFAULT_TYPE;
    }

    /**
     * Rejects the slow-step module's item; otherwise defers to the superclass.
     */
    @Override
    public boolean canAttack(ItemStackEntry tu)
    {
        // Only an entry whose module index equals Module.SLOW_STEP.moduleId is refused.
        return tu.getModuleIndex() == Module.SLOW_STEP.moduleId ? false : super.canAttack(tu);
    }

    /**
     * Returns true if bit 0 of data entry 16 is set.
     */
    public boolean hasSaddleFlag()
    {
        if ((this.getData().getByte(16) & 1) != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Sets or clears bit 0 of data entry 16.
     */
    public void setSaddled(boolean saddled)
    {
        byte b0 = this.getData().getByte(16);

        if (saddled)
        {
            this.getData().set(16, Byte.valueOf((byte)(b0 | 1)));
        }
        else
        {
            // The mask -2 has every bit set except bit 0, so it clears only the flag. For example,
            // b0 = 5 becomes 4.
            this.getData().set(16, Byte.valueOf((byte)(b0 & -2)));
        }
    }

    /**
     * Rarely spawns a companion mob, then applies the effect carried by the returned tracker, if any.
     */
    @Override
    public ActionResult onSpawn(SpawnContext interactor, ActionResult result)
    {
        ActionResult actionresult = super.onSpawn(interactor, result);

        // There is a one-in-a-hundred chance per spawn. The companion receives its own onSpawn
        // with a null result and is then set riding this mob.
        if (world.random.nextInt(100) == 0)
        {
            ScaredMobEntity entityzombie = new ScaredMobEntity(world);
            entityzombie.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, 0.0F);
            entityzombie.onSpawn(interactor, null);
            world.spawnEntity(entityzombie);

            entityzombie.startRiding(this);
        }

        // When the superclass supplies no result, a fresh tracker replaces it, so the method never
        // returns null. The tracker is initialised only under Handle.STEP and with probability 0.1
        // times the difficulty factor. A factor of 2 gives 20%.
        if (actionresult == null)
        {
            actionresult = new TargetTracker();

            if (world.getHeld() == Handle.STEP && world.random.nextFloat() < 0.1F * interactor.getDifficultyFactor())
            {
                ((TargetTracker)actionresult).init(world.random);
            }
        }

        if (actionresult instanceof TargetTracker)
        {
            int i = ((TargetTracker)actionresult).count;

            // A count of 0, or a null table entry at that index, adds nothing. Otherwise an
            // ItemStackEntry for index i is added with Integer.MAX_VALUE as its second argument.
            if (i > 0 && Module.EMPTY_TEXT[i] != null)
            {
                this.addItem(new ItemStackEntry(i, Integer.MAX_VALUE));
            }
        }

        // The returned value is either the superclass result or the tracker created above.
        return actionresult;
    }

    @Override
    public float getEyeHeight()
    {
        return 0.65F;
    }


}
