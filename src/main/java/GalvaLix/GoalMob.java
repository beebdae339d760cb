package GalvaLix;

public class GoalMob extends EntityAnimal
{
    private final SpeedControlGoal setting;

    public GoalMob(GameWorld world)
    {
        super(world);
        this.setSize(0.9F, 0.9F);
        ((ModuleSettings)this.getController()).setEnabled(true);
        this.goalSelector.addGoal(0, new ChanceAction(this));
        this.goalSelector.addGoal(1, new BaseTimer(this, 1.25D));
        this.goalSelector.addGoal(2, this.setting = new SpeedControlGoal(this, 0.3F));
        this.goalSelector.addGoal(3, new WalkGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new PathFollower(this, 1.2D, GameItems.CONTROL_ITEM, false));
        this.goalSelector.addGoal(4, new PathFollower(this, 1.2D, GameItems.BREEDING_ITEM, false));
        this.goalSelector.addGoal(5, new FollowGoal(this, 1.1D));
        this.goalSelector.addGoal(6, new FloatSetting(this, 1.0D));
        this.goalSelector.addGoal(7, new TargetSetting(this, AbstractCombatModule.class, 6.0F));
        this.goalSelector.addGoal(8, new SprintSetting(this));
    }

    @Override
    protected void initAttributes()
    {
        super.initAttributes();
        this.addSetting(PlayerState.PRIMARY_SPEC).setMax(10.0D);
        this.addSetting(PlayerState.SPEED_SPEC).setMax(0.25D);
    }

    @Override
    public boolean isAttackReady()
    {
        ConfigStore stack = ((AbstractCombatModule)this.rider).getTarget();
        return (stack != null && stack.getParent() == GameItems.CONTROL_ITEM);
    }

    @Override
    protected void initGoals()
    {
        super.initGoals();
        this.dataWatcher.set(16, Byte.valueOf((byte)0));
    }

    @Override
    public void writeEntityToNBT(NbtCompound tag)
    {
        super.writeEntityToNBT(tag);
        tag.setBoolean(StringDecoder.decrypt("", 1394059950), this.hasFlag());
    }

    @Override
    public void readEntityFromNBT(NbtCompound tag)
    {
        super.readEntityFromNBT(tag);
        this.setLocked(tag.getBoolean(StringDecoder.decrypt("", -247404458)));
    }

    @Override
    protected String getSubtitle() { return StringDecoder.decrypt("", 1303132749); }
    @Override
    protected String getDisplayName() { return StringDecoder.decrypt("", 1314762993); }
    @Override
    protected String getDescription() { return StringDecoder.decrypt("", 1180332003); }

    @Override
    protected void playStepSound(StepPosition pos, Block block)
    { this.playSound(StringDecoder.decrypt("", 1460158486), 0.15F, 1.0F); }

    @Override
    public boolean canAttack(AbstractCombatModule player)
    {
        if (super.canAttack(player))
            return true;

        if (this.hasFlag() && !world.isRemote &&
                (this.rider == null || this.rider == player))
        {
            player.setTarget((BaseEntity)this);
            return true;
        }
        return false;
    }

    @Override
    protected EntityRenderer getRenderer()
    { return this.isSlotFull() ? GameItems.COOKED_DROP : GameItems.RAW_DROP; }

    @Override
    protected void dropItems(boolean z, int i)
    {
        int i1 = this.random.nextInt(3) + 1 + this.random.nextInt(1 + i);
        for (int i2 = 0; i2 < i1; ++i2)
        {
            if (this.isSlotFull())
                this.dropItem(GameItems.COOKED_DROP, 1);
            else
                this.dropItem(GameItems.RAW_DROP, 1);
        }

        if (this.hasFlag())
            this.dropItem(GameItems.FLAG_DROP, 1);
    }

    public boolean hasFlag()
    {
        if ((this.dataWatcher.get(16) & 1) != 0)
            return true;
        return false;
    }
    public void setLocked(boolean z)
    {
        if (z)
        {
            this.dataWatcher.update(16, (byte)1);
        }
        else
        {
            this.dataWatcher.update(16, (byte)0);
        }
    }

    @Override
    public void onAttack(AttackSource source)
    {
        if (!world.isRemote &&
            !dead)
        {
            OwnedCreature creature = new OwnedCreature(world);
            creature.setSlot(0, new ConfigStore(GameItems.SLOT_ITEM));
            creature.setPosition(
                    this.posX,
                    this.posY,
                    this.posZ,
                    this.rotationYaw,
                    this.pitch
            );
            creature.setTickCount(this.getTickCount());

            if (this.hasAmount())
            {
                creature.setAmount(this.getAmount());
                creature.setDelay(this.getDelay());
            }
            world.addCreature(creature);

            this.markRemoved();
        }
    }

    @Override
    public void causeFallDamage(float f, float f1)
    {
        super.causeFallDamage(f, f1);
        if (f > 5.0f && this.rider instanceof AbstractCombatModule)
        {
            ((AbstractCombatModule)this.rider).fire(EventTriggers.LONG_FALL);
        }
    }

    @Override
    public GoalMob createCopy(MateEntity partner) { return new GoalMob(world); }

    @Override
    public boolean canSearch(ConfigStore stack) { return stack != null && stack.getParent() == GameItems.BREEDING_ITEM; }
    public SpeedControlGoal getSetting() { return this.setting; }
}
