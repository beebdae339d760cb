/*
 * A hopping animal entity whose movement runs as a per-tick state machine. updateTick picks a
 * stance from movement speed, counts down cooldown and delay, and on the ground starts a new
 * charge through resetCharge, aimed at the movement target or a nearby entity. onLivingUpdate
 * advances the chargeTicks/attackTicks pair, and handleEvent sets the same pair when world event
 * byte 1 arrives. The variant byte in data slot 18 selects behaviour: value 99 swaps the avoidance
 * goal for attack and targeting goals, raises damage and changes the max size.
 */
package GalvaLix;

import GalvaLix.goal.AuraModule;
import GalvaLix.jump.TickHandler;
import app.client.base.GalvaLix.PlayerState;

public class WanderingCreature extends EntityAnimal {
    /**
     * Kept as a field so that setState(99) can remove the same instance that the constructor
     * registered.
     */
    private RangeSetting rangeSetting;
    /**
     * Counts up toward chargeTicks, and getAnimScale divides the two to get progress. A
     * chargeTicks of 0 means no charge is running.
     */
    private int attackTicks = 0;
    private int chargeTicks = 0;
    private boolean inRange = false;
    /**
     * Set to onGround at the end of every updateTick, so a false value while on the ground marks
     * the tick the creature lands.
     */
    private boolean wasSprinting = false;
    /**
     * Ticks left before a new charge may start. resetTimer sets it from the stance cooldown, and
     * updateTick lowers it by one per tick.
     */
    private int cooldown = 0;
    private Stance stance = Stance.NORTH;
    /**
     * Set to 100 by spawnParticles and lowered by a random 0 to 2 per tick, so it takes at least
     * 50 ticks to reach 0, when isIdle becomes true.
     */
    private int delay = 0;
    private AbstractCombatModule blockTarget = null;

    public WanderingCreature(final World world) {
        super(world);
        setSize(0.6F, 0.7F);
        this.tickHandler = new TickHandler(this, this);
        this.movable = new TimerAdjustGoal(this);
        ((Controller) this.getController()).setEnabled(true);
        this.getController().setScale(2.5F);
        // Goals are registered with priorities 1 to 11. The rangeSetting at priority 4 is the one
        // that setState(99) replaces with ReachModule at the same priority.
        this.modules.addGoal(1, new ChanceAction(this));
        this.modules.addGoal(1, new TickingTimer(this, 1.33));
        this.modules.addGoal(2, new PathFollower(this, 1.0, Constants.value16, false));
        this.modules.addGoal(2, new PathFollower(this, 1.0, Constants.value21, false));
        this.modules.addGoal(2, new PathFollower(this, 1.0, (Item) Item.lookup(ConstantHolder.constant9), false));
        this.modules.addGoal(3, new ReachSetting(this, 0.8));
        this.modules.addGoal(5, new GalvaLix.goal.EntityRenderer(this));
        this.modules.addGoal(5, new FloatSetting(this, 0.6));
        this.modules.addGoal(11, new TargetSetting(this, AbstractCombatModule.class, 10.0F));

        this.rangeSetting = new RangeSetting(this, SpinningEntity.class, 16.0F, 1.33, 1.33);
        this.modules.addGoal(4, this.rangeSetting);
        // Starts the creature with speed 0 on both the controller and the movable target.
        this.setPosition(0.0);
    }

    @Override
    protected float getAnimScaleOverride() {
        // Returns 0.5 while the movable interval flag is set and its target height is more than
        // half a block above posY, for example posY 64 with target 64.6; otherwise it uses the
        // stance scale.
        return this.movable.getInterval() && this.movable.getCount() > this.posY + 0.5 ? 0.5F : this.stance.getScale();
    }

    public void setStanceValue(final Stance s) {
        this.stance = s;
    }

    public float getAnimScale(final float f) {
        // Interpolated progress, for example chargeTicks 10, attackTicks 4 and f 0.5 give 0.45.
        return this.chargeTicks == 0 ? 0.0F : (this.attackTicks + f) / this.chargeTicks;
    }

    public void setPosition(final double d) {
        this.getController().setValue(d);
        // Keeps the movable target coordinates and replaces only the speed argument with d.
        this.movable.setTarget(this.movable.getState(), this.movable.getCount(), this.movable.getValue(), d);
    }

    public void setInRange(final boolean inRange, final Stance s) {
        super.setBlocking(inRange);
        // Leaving range drops the SOUTH charge stance back to NORTH, so it does not carry into the
        // next charge.
        if (!inRange) {
            if (this.stance == Stance.SOUTH) {
                this.stance = Stance.NORTH;
            }
        } else {
            // Speed is 1.5 times the stance length. The pitch works out as ((-0.2..0.2) + 1) *
            // 0.8, which falls between 0.64 and 0.96.
            this.setPosition(1.5 * s.getLength());
            this.playSound(this.getTitle(), this.getSoundVolume(),
                    ((this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F) * 0.8F);
        }
        this.inRange = inRange;
    }

    public void resetCharge(final Stance s) {
        this.setInRange(true, s);
        // The stance's state gives the charge length, which onLivingUpdate then counts attackTicks
        // up to.
        this.chargeTicks = s.getState();
        this.attackTicks = 0;
    }

    public boolean isInRange() {
        return this.inRange;
    }

    @Override
    protected void onTick() {
        super.onTick();
        // Writes 0 into slot 18, which getState and setState read and write as the variant.
        this.getData().add(18, Byte.valueOf((byte) 0));
    }

    @Override
    protected void updateTick() {
        // Speed above 0.8 forces EAST. Otherwise the stance falls back to NORTH unless a SOUTH
        // charge is active.
        if (this.movable.getSpeed() > 0.8) {
            this.setStanceValue(Stance.EAST);
        } else if (this.stance != Stance.SOUTH) {
            this.setStanceValue(Stance.NORTH);
        }

        if (this.cooldown > 0) {
            --this.cooldown;
        }

        if (this.delay > 0) {
            this.delay -= this.random.nextInt(3);

            if (this.delay < 0) {
                this.delay = 0;
            }
        }

        if (this.onGround) {
            // On the landing tick this ends range mode, starts the stance cooldown and disables
            // the tick handler.
            if (!this.wasSprinting) {
                this.setInRange(false, Stance.WEST);
                this.stopAttack();
            }

            // When the variant is 99 and there is no cooldown, it charges an attack target closer
            // than 16, facing it and using the SOUTH stance.
            if (this.getState() == 99 && this.cooldown == 0) {
                final Entity3 rq = this.getAttackTarget();

                if (rq != null && this.distanceTo(rq) < 16.0) {
                    this.updateRotation(rq.posX, rq.posZ);
                    this.movable.setTarget(rq.posX, rq.posY, rq.posZ, this.movable.getSpeed());
                    this.resetCharge(Stance.SOUTH);
                    this.wasSprinting = true;
                }
            }

            final TickHandler handler = (TickHandler) this.tickHandler;

            if (!handler.isEnabled()) {
                // With the handler disabled and no cooldown, the interval flag triggers a charge
                // toward the movable target.
                if (this.movable.getInterval() && this.cooldown == 0) {
                    final NearbyEntity hv = this.getController().getNearby();
                    Vec34 ax = new Vec34(this.movable.getState(), this.movable.getCount(), this.movable.getValue());

                    // A nearby entity replaces the target only when its distance is below its own
                    // limit.
                    if (hv != null && hv.getDistance() < hv.getState()) {
                        ax = hv.getPosition(this);
                    }

                    this.updateRotation(ax.x, ax.z);
                    this.resetCharge(this.stance);
                }
            } else if (!handler.getState()) {
                this.enableBlocking();
            }
        }

        this.wasSprinting = this.onGround;
    }

    @Override
    public void postTick() {
    }

    private void updateRotation(final double d, final double d1) {
        // Yaw in degrees is atan2(dz, dx) minus 90. A target straight along +x gives -90, and one
        // along +z gives 0.
        this.rotationYaw = (float) (MathHelper.atan2(d1 - this.posZ, d - this.posX) * 180.0D / 3.141592653589793D) - 90.0F;
    }

    private void enableBlocking() {
        ((TickHandler) this.tickHandler).setEnabled(true);
    }

    private void disableBlocking() {
        ((TickHandler) this.tickHandler).setEnabled(false);
    }

    private void resetTimer() {
        // The stance current at landing decides how long the creature waits before the next
        // charge.
        this.cooldown = this.getStanceType();
    }

    private void stopAttack() {
        this.resetTimer();
        this.disableBlocking();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();

        // On the server, the first tick of a charge sends event byte 1. When attackTicks reaches
        // chargeTicks, both reset to 0; for example, a charge of 3 counts 1, 2, 3 and resets on
        // the next tick.
        if (this.attackTicks != this.chargeTicks) {
            if (this.attackTicks == 0 && !this.world.isClientSide) {
                this.world.register(this, (byte) 1);
            }

            ++this.attackTicks;
        } else if (this.chargeTicks != 0) {
            this.attackTicks = 0;
            this.chargeTicks = 0;
        }
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(10.0);
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.30000001192092896);
    }

    @Override
    protected void serialize(final NbtCompound tx) {
        super.serialize(tx);
        // Stores the variant and delay. applyState reads them back through setState, so loading a
        // variant-99 creature applies its goal swap again.
        tx.putInt(StringDecoder.decrypt("", -2108018969), this.getState());
        tx.putInt(StringDecoder.decrypt("", -1895562045), this.delay);
    }

    @Override
    protected void applyState(final NbtCompound tx) {
        super.applyState(tx);
        this.setState(tx.getInt(StringDecoder.decrypt("", -1304938476)));
        this.delay = tx.getInt(StringDecoder.decrypt("", 618714948));
    }

    protected String getTitle() {
        return StringDecoder.decrypt("", -958368640);
    }

    @Override
    protected String getAmbientSound() {
        return StringDecoder.decrypt("", 2048942669);
    }

    @Override
    protected String getHurtSound() {
        return StringDecoder.decrypt("", -1511164435);
    }

    @Override
    protected String getDeathSound() {
        return StringDecoder.decrypt("", -1334136768);
    }

    @Override
    public boolean isValidEntity(final Entity7 pv) {
        // Variant 99 plays an extra sound and deals 8 instead of 3.
        if (this.getState() == 99) {
            this.playSound(StringDecoder.decrypt("", 885008942), 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
            return pv.shouldApplyEffect(Element.create(this), 8.0F);
        }
        return pv.shouldApplyEffect(Element.create(this), 3.0F);
    }

    @Override
    public int getMaxSize() {
        return this.getState() == 99 ? 8 : super.getMaxSize();
    }

    @Override
    public boolean shouldApplyEffect(final Element mxl, final float f) {
        // Any effect whose source passes isValidTarget is refused before the superclass sees it.
        return this.isValidTarget(mxl) ? false : super.shouldApplyEffect(mxl, f);
    }

    @Override
    protected void initModules() {
        this.dropItem(new ItemStack(Constants.value01, 1), 0.0F);
    }

    @Override
    protected void dropLoot(final boolean z, final int i) {
        // Between 0 and 1 + i drops, for example i of 2 gives 0 to 3.
        final int i1 = this.random.nextInt(2) + this.random.nextInt(1 + i);

        for (int i2 = 0; i2 < i1; ++i2) {
            this.dropItem(Constants.value33, 1);
        }

        final int nextInt = this.random.nextInt(2);

        for (int i2 = 0; i2 < nextInt; ++i2) {
            // Which item drops depends on isImmuneToFire, one to two times at most.
            if (this.isImmuneToFire()) {
                this.dropItem(Constants.value46, 1);
            } else {
                this.dropItem(Constants.value12, 1);
            }
        }
    }

    private boolean isValidItem(final Item i) {
        // True only for the three items that the PathFollower goals also use; canSearch relies on
        // it.
        return i != Constants.value16 && i != Constants.value21 && i != (Item) Item.lookup(ConstantHolder.constant9) ? false : true;
    }

    @Override
    public WanderingCreature createChild(final EntityAnimal tla) {
        final WanderingCreature gs = new WanderingCreature(this.world);

        if (tla instanceof WanderingCreature) {
            // The child copies one parent's variant at random. With any other partner type,
            // setState is not called.
            gs.setState(this.random.nextBoolean() ? this.getState() : ((WanderingCreature) tla).getState());
        }

        return gs;
    }

    @Override
    public boolean canSearch(final ItemStack ap) {
        return ap != null && this.isValidItem(ap.getItem()) ? true : false;
    }

    public int getState() {
        return this.getData().getByte(18);
    }

    public void setState(final int i) {
        // state 99 swaps the avoid goal for attack and targeting goals
        if (i == 99) {
            // This replaces the priority-4 avoidance goal with an attack goal and adds three
            // target goals.
            this.modules.removeModule(this.rangeSetting);
            this.modules.addGoal(4, new ReachModule(this));
            this.targetModules.addGoal(1, new AuraModule(this, false));
            this.targetModules.addGoal(2, new EntitySetting(this, AbstractCombatModule.class, true));
            this.targetModules.addGoal(2, new EntitySetting(this, SpinningEntity.class, true));

            if (!this.hasCustomName()) {
                // A custom name is set only when none exists.
                this.customName = (StringUtil.format(StringDecoder.decrypt("", 351377130)));
            }
        }

        this.getData().set(18, (byte) i);
    }

    @Override
    public ActionResult onSpawn(final SpawnContext n, final ActionResult lp) {
        ActionResult lp1 = super.onSpawn(n, lp);
        // A variant carried in an earlier ActionState is reused, so one spawn group shares a
        // variant. Otherwise a random 0 to 5 is stored in a new ActionState that is returned for
        // the next spawn.
        int nextInt = this.random.nextInt(6);
        int i = 0;

        if (lp1 instanceof ActionState) {
            nextInt = ((ActionState) lp1).value;
            i = 1;
        } else {
            lp1 = new ActionState(nextInt);
        }

        this.setState(nextInt);

        if (i != 0) {
            // Runs only for creatures that reused a variant from the spawn result.
            this.move(-24000);
        }

        return lp1;
    }

    private boolean isIdle() {
        return this.delay == 0 ? true : false;
    }

    protected int getStanceType() {
        return this.stance.getCooldown();
    }

    protected void spawnParticles() {
        // Particles spawn within plus or minus width horizontally, and from 0.5 up to 0.5 plus
        // height above posY.
        this.world.spawnParticle(ParticleType.arg_type,
                this.posX + this.random.nextFloat() * this.width * 2.0F - this.width,
                this.posY + 0.5 + this.random.nextFloat() * this.height,
                this.posZ + this.random.nextFloat() * this.width * 2.0F - this.width,
                0.0D, 0.0D, 0.0D,
                BlockType.getStateId(ConstantHolder.value27.getStateFromMeta(7)));
        this.delay = 100;
    }

    @Override
    public void handleEvent(final byte b) {
        // Event 1 comes from onLivingUpdate on the server and starts a fixed 10-tick charge here
        // with walk effects.
        if (b == 1) {
            this.spawnWalkEffects();
            this.chargeTicks = 10;
            this.attackTicks = 0;
        } else {
            super.handleEvent(b);
        }
    }

    /**
     * A static accessor that lets other code in the package test isIdle.
     */
    static boolean checkIdle(final WanderingCreature gs) {
        return gs.isIdle();
    }
}
