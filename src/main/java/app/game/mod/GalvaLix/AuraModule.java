package app.game.mod.GalvaLix;

public class AuraModule extends Module
{
	private int minLevel;
	private int level;
	private int maxLevel = 30;
	private int stepCount = 3;

	private int ticks = 0;

	public AuraModule(World world)
	{
		super(world);
		FloatValue.register(1, new ChanceAction(this));
		FloatValue.register(2, new FlagSetting(this));
		FloatValue.register(3, new RangeSetting(this, BreedingAnimal.class, 6.0F, 1.0, 1.20));
		FloatValue.register(4, new ModuleBase(this, 1.0, false));
		FloatValue.register(5, new FloatSetting(this, 0.8));
		FloatValue.register(6, new TargetSetting(this, AbstractCombatModule.class, 8.0F));
		FloatValue.register(6, new SprintSetting(this));
		GoalSelector.register(1, new EntitySetting(this, AbstractCombatModule.class, true));
		GoalSelector.register(2, new RevengeSetting(this, false));
	}

	@Override
	protected void onEnable()
	{
		super.onEnable();
		createSetting(EntitySerializer.SPEED_SPEC).setDefault(0.25D);
	}

	@Override
	public int getMaxCount()
	{
		return getTarget() == null ? 3 : 3 + (int)(getRange() - 1.0F);
	}

	@Override
	public void onMove(float distance, float mappedYacc)
	{
		super.onMove(distance, mappedYacc);
		level = ((int)(level + distance * 1.5F));
		if (level > maxLevel - 5) {
			level = (maxLevel - 5);
		}
	}

	@Override
	protected void initSettings()
	{
		super.initSettings();
		// 16: index, 17: boosted flag, 18: reloading flag
		dataWatcher.addObject(16, Byte.valueOf((byte)-1));
		dataWatcher.addObject(17, Byte.valueOf((byte)0));
		dataWatcher.addObject(18, Byte.valueOf((byte)0));
	}

	@Override
	public void writeSettings(CompoundTag tag)
	{
		super.writeSettings(tag);
		if (dataWatcher.getFlag(17) == 1) {
			tag.putBoolean(StringDecryptor.decrypt("",-1361908320), true);
		}
		tag.putShort(StringDecryptor.decrypt("",-982909175), (short)maxLevel);
		tag.putByte(StringDecryptor.decrypt("",-618532025), (byte)stepCount);
		tag.putBoolean(StringDecryptor.decrypt("",-1379039494), isReloading());
	}

	@Override
	public void load(CompoundTag tag)
	{
		super.load(tag);
		dataWatcher.setObject(17, Byte.valueOf((byte)(tag.getBoolean(StringDecryptor.decrypt("",818072216)) ? 1 : 0)));
		if (tag.hasKey(StringDecryptor.decrypt("",-509028880), 99)) {
			maxLevel = tag.getInt(StringDecryptor.decrypt("",228953183));
		}
		if (tag.hasKey(StringDecryptor.decrypt("",-1494699167), 99)) {
			stepCount = tag.getByte(StringDecryptor.decrypt("",1661946490));
		}
		if (tag.getBoolean(StringDecryptor.decrypt("",90499091))) {
			startReloading();
		}
	}

	@Override
	public void update()
	{
		if (isVisible())
		{
			minLevel = level;
			if (isReloading()) {
				setIndex(1);
			}
			int i = getIndex();
			if ((i > 0) && (level == 0)) {
				playSound(StringDecryptor.decrypt("",885190024), 1.0F, 0.5F);
			}
			level += i;
			if (level < 0) {
				level = 0;
			}
			if (level >= maxLevel)
			{
				level = maxLevel;
				shootProjectile();
			}
		}
		super.update();
	}

	@Override
	protected String getDisplayName()
	{
		return StringDecryptor.decrypt("",-744333444);
	}

	@Override
	protected String getDescription()
	{
		return StringDecryptor.decrypt("",553606111);
	}

	@Override
	public void onElementUpdate(Element entity)
	{
		super.onElementUpdate(entity);
		if ((entity.findParent() instanceof ScaredMobEntity))
		{
			int i = Item.toIndex(Constants.firstItem);
			int i2 = Item.toIndex(Constants.lastItem);

			giveItem(Item.fromIndex(i + random.nextInt(i2 - i + 1)), 1);
		}
		else if (((entity.findParent() instanceof AuraModule)) && (entity.findParent() != this) && (((AuraModule)entity.findParent()).isBoosted()) && (((AuraModule)entity.findParent()).canShoot()))
		{
			((AuraModule)entity.findParent()).incrementTicks();
			setCooldown(new ItemStack(Constants.cooldownItem, 1, 4), 0.0F);
		}
	}

	@Override
	public boolean canTarget(Entity3 entity)
	{
		return true;
	}

	public boolean isBoosted()
	{
		if (dataWatcher.getFlag(17) == 1) {
			return true;
		}
		return false;
	}

	public float getProgress(float partialTicks)
	{
		return (minLevel + (level - minLevel) * partialTicks) / (maxLevel - 2);
	}

	@Override
	protected Item getDefaultItem()
	{
		return Constants.value34;
	}

	public int getIndex()
	{
		return dataWatcher.getFlag(16);
	}

	public void setIndex(int index)
	{
		dataWatcher.setObject(16, Byte.valueOf((byte)index));
	}

	@Override
	public void onStopUse(StopUseEvent event)
	{
		super.onStopUse(event);
		dataWatcher.setObject(17, Byte.valueOf((byte)1));
	}

	@Override
	protected boolean tryUseItem(AbstractCombatModule player)
	{
		ItemStack stack = player.inventory.getHeldItem();
		if (stack != null && stack.getItem() == Constants.activationItem)
		{
			aimAssist.playSound(posX + 0.5, posY + 0.5, posZ + 0.5, StringDecryptor.decrypt("",-83206750), 1.0F, random.nextFloat() * 0.4F + 0.8F);
			player.onAttack();
			if (!aimAssist.enabled)
			{
				startReloading();
				stack.damageItem(1, player);
				return true;
			}
		}
		return super.tryUseItem(player);
	}

	private void shootProjectile()
	{
		if (!aimAssist.enabled)
		{
			boolean flag = aimAssist.getConfig().isCurrentValue(StringDecryptor.decrypt("",755791629));
			float v = isBoosted() ? 2.0F : 1.0F;
			aimAssist.spawnProjectile(this, posX, posY, posZ, stepCount * v, flag);
			resetCooldown();
		}
	}

	public boolean isReloading()
	{
		if (dataWatcher.getFlag(18) != 0) {
			return true;
		}
		return false;
	}

	public void startReloading()
	{
		dataWatcher.setObject(18, Byte.valueOf((byte)1));
	}

	public boolean canShoot()
	{
		if ((ticks < 1) && (aimAssist.getConfig().isCurrentValue(StringDecryptor.decrypt("",-1934775489)))) {
			return true;
		}
		return false;
	}

	public void incrementTicks()
	{
		ticks += 1;
	}
}
