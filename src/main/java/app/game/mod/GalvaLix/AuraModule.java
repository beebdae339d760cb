/*
 * A hostile entity whose fuse value `level` climbs or falls each update by a signed step kept in
 * data slot 16, and at `maxLevel` calls `world.addParticle` with a strength from `stepCount` and
 * then removes itself. Slots 16, 17 and 18 hold the step, a boosted flag and a reloading flag;
 * `onTick` registers them before the other methods read or set them. `serialize` and `applyState`
 * save and restore the cap, the strength and both flags.
 */
package app.game.mod.GalvaLix;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;
import client.core.entity.GalvaLix.FeatureModule06;

public class AuraModule extends HostileEntity
{
	/**
	 * Holds `level` from before the latest update so `getProgress` can interpolate between the two
	 * values.
	 */
	private int minLevel;
	private int level;
	private int maxLevel = 30;
	private int stepCount = 3;

	/**
	 * Counts calls to `incrementTicks`; `canShoot` is true only while it is still 0.
	 */
	private int ticks = 0;

	public AuraModule(World world)
	{
		super(world);
		FloatValue.register(1, new ChanceAction(this));
		FloatValue.register(2, new FlagSetting(this));
		FloatValue.register(3, new RangeSetting(this, FeatureModule06.class, 6.0F, 1.0, 1.20));
		FloatValue.register(4, new ModuleBase(this, 1.0, false));
		FloatValue.register(5, new FloatSetting(this, 0.8));
		FloatValue.register(6, new TargetSetting(this, AbstractCombatModule.class, 8.0F));
		FloatValue.register(6, new SprintSetting(this));
		GoalSelector.register(1, new EntitySetting(this, AbstractCombatModule.class, true));
		GoalSelector.register(2, new GalvaLix.goal.AuraModule(this, false));
	}

	@Override
	protected void registerAttributes()
	{
		super.registerAttributes();
		getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.25D);
	}

	@Override
	public int getMaxCount()
	{
		// With a target the result is 3 plus truncated health minus one, e.g. health 10.5 gives 3
		// + 9 = 12.
		return getAttackTarget() == null ? 3 : 3 + (int)(getHealth() - 1.0F);
	}

	@Override
	public void setRotation(float distance, float mappedYacc)
	{
		super.setRotation(distance, mappedYacc);
		// Truncated growth, capped at `maxLevel - 5` so this path alone never fires: with level
		// 20, distance 4 and cap 30, 26 becomes 25.
		level = ((int)(level + distance * 1.5F));
		if (level > maxLevel - 5) {
			level = (maxLevel - 5);
		}
	}

	@Override
	protected void onTick()
	{
		super.onTick();
		// 16: index, 17: boosted flag, 18: reloading flag
		getData().add(16, Byte.valueOf((byte)-1));
		getData().add(17, Byte.valueOf((byte)0));
		getData().add(18, Byte.valueOf((byte)0));
	}

	@Override
	protected void serialize(NbtCompound tag)
	{
		super.serialize(tag);
		if (getData().getByte(17) == 1) {
			tag.putBoolean(StringDecryptor.decrypt("",-1361908320), true);
		}
		tag.putShort(StringDecryptor.decrypt("",-982909175), (short)maxLevel);
		tag.putByte(StringDecryptor.decrypt("",-618532025), (byte)stepCount);
		tag.putBoolean(StringDecryptor.decrypt("",-1379039494), isReloading());
	}

	@Override
	protected void applyState(NbtCompound tag)
	{
		super.applyState(tag);
		getData().set(17, Byte.valueOf((byte)(tag.getBoolean(StringDecryptor.decrypt("",818072216)) ? 1 : 0)));
		if (tag.hasKey(StringDecryptor.decrypt("",-509028880), 99)) {
			maxLevel = tag.getInt(StringDecryptor.decrypt("",228953183));
		}
		if (tag.hasKey(StringDecryptor.decrypt("",-1494699167), 99)) {
			stepCount = tag.getByte(StringDecryptor.decrypt("",1661946490));
		}
		// Goes through `startReloading` so slot 18 is set just as a live ignition would set it.
		if (tag.getBoolean(StringDecryptor.decrypt("",90499091))) {
			startReloading();
		}
	}

	@Override
	public void onUpdate()
	{
		if (isVisible())
		{
			minLevel = level;
			// Reloading forces a step of +1 each update, so `level` climbs to `maxLevel`
			// regardless of the stored step.
			if (isReloading()) {
				setIndex(1);
			}
			int i = getIndex();
			// The sound plays only when a positive step starts from zero.
			if ((i > 0) && (level == 0)) {
				playSound(StringDecryptor.decrypt("",885190024), 1.0F, 0.5F);
			}
			level += i;
			if (level < 0) {
				level = 0;
			}
			// With cap 30, level 29 and step 1, `level` reaches 30 and `shootProjectile` runs.
			if (level >= maxLevel)
			{
				level = maxLevel;
				shootProjectile();
			}
		}
		super.onUpdate();
	}

	@Override
	protected String getHurtSound()
	{
		return StringDecryptor.decrypt("",-744333444);
	}

	@Override
	protected String getDeathSound()
	{
		return StringDecryptor.decrypt("",553606111);
	}

	@Override
	protected void onDeath(Element entity)
	{
		super.onDeath(entity);
		if ((entity.findParent() instanceof ScaredMobEntity))
		{
			int i = Item.toIndex(Constants.firstItem);
			int i2 = Item.toIndex(Constants.lastItem);

			// Picks a uniform index in the inclusive range, e.g. indices 10 and 12 give
			// `nextInt(3)`, so 10 to 12.
			dropItem((Item)Item.fromIndex(i + random.nextInt(i2 - i + 1)), 1);
		}
		else if (((entity.findParent() instanceof AuraModule)) && (entity.findParent() != this) && (((AuraModule)entity.findParent()).isBoosted()) && (((AuraModule)entity.findParent()).canShoot()))
		{
			((AuraModule)entity.findParent()).incrementTicks();
			// Raising the killer's `ticks` makes its `canShoot` false, so each such killer yields
			// this drop once.
			dropItem(new ItemStack(Constants.cooldownItem, 1, 4), 0.0F);
		}
	}

	@Override
	public boolean isValidEntity(Entity7 entity)
	{
		return true;
	}

	public boolean isBoosted()
	{
		if (getData().getByte(17) == 1) {
			return true;
		}
		return false;
	}

	public float getProgress(float partialTicks)
	{
		// With `minLevel` 10, `level` 12 and `partialTicks` 0.5 this is 11/28; at `level` 30 with
		// cap 30 it is 30/28, above 1.
		return (minLevel + (level - minLevel) * partialTicks) / (maxLevel - 2);
	}

	@Override
	protected Item getDropItem()
	{
		return Constants.value34;
	}

	public int getIndex()
	{
		return getData().getByte(16);
	}

	public void setIndex(int index)
	{
		getData().set(16, Byte.valueOf((byte)index));
	}

	@Override
	public void onAttack(Entity3 event)
	{
		super.onAttack(event);
		getData().set(17, Byte.valueOf((byte)1));
	}

	@Override
	public boolean attackEntityAsMob(PlayerEntity player)
	{
		ItemStack stack = player.inventory.getCurrentItem();
		// Sound and swing happen on both sides; only the server ignites, damages the item and
		// returns true, while the client falls through to super.
		if (stack != null && stack.getItem() == Constants.flintAndSteel)
		{
			world.playSound(posX + 0.5, posY + 0.5, posZ + 0.5, StringDecryptor.decrypt("",-83206750), 1.0F, random.nextFloat() * 0.4F + 0.8F);
			player.swingItem();
			if (!world.isClientSide)
			{
				startReloading();
				stack.damageItem(1, player);
				return true;
			}
		}
		return super.attackEntityAsMob(player);
	}

	private void shootProjectile()
	{
		if (!world.isClientSide)
		{
			boolean flag = world.getGameRules().isEnabled(StringDecryptor.decrypt("",755791629));
			// Boosting doubles the strength, e.g. `stepCount` 3 gives 6.
			float v = isBoosted() ? 2.0F : 1.0F;
			world.addParticle(this, posX, posY, posZ, stepCount * v, flag);
			setDead();
		}
	}

	public boolean isReloading()
	{
		if (getData().getByte(18) != 0) {
			return true;
		}
		return false;
	}

	public void startReloading()
	{
		getData().set(18, Byte.valueOf((byte)1));
	}

	public boolean canShoot()
	{
		if ((ticks < 1) && (world.getGameRules().isEnabled(StringDecryptor.decrypt("",-1934775489)))) {
			return true;
		}
		return false;
	}

	public void incrementTicks()
	{
		ticks += 1;
	}
}
