package GalvaLix;

public class WanderingCreature extends EntityAnimal {
    private RangeSetting rangeSetting;
    private int attackTicks = 0;
    private int chargeTicks = 0;
    private boolean inRange = false;
    private boolean wasSprinting = false;
    private int cooldown = 0;
    private Stance stance = Stance.NORTH;
    private int delay = 0;
    private AbstractCombatModule blockTarget = null;

    public WanderingCreature(final World world) {
        super(world);
        setSize(0.6F, 0.7F);
        this.tickHandler = new TickHandler(this, this);
        this.timer = new TimerAdjustGoal(this);
        ((ModuleSettings) this.getModuleSettings()).setEnabled(true);
        this.aimState.setScale(2.5F);
        this.modules.setValue(1, new ModeSetting(this));
        this.modules.setValue(1, new TickingTimer(this, 1.33));
        this.modules.setValue(2, new PathFollower(this, 1.0, Constants.value16, false));
        this.modules.setValue(2, new PathFollower(this, 1.0, Constants.value21, false));
        this.modules.setValue(2, new PathFollower(this, 1.0, Item.getName(ConstantHolder.constant9), false));
        this.modules.setValue(3, new AimAssistModule(this, 0.8));
        this.modules.setValue(5, new EntityRenderer(this));
        this.modules.setValue(5, new NumericSetting(this, 0.6));
        this.modules.setValue(11, new EntityAccess(this, AbstractCombatModule.class, 10.0F));

        this.rangeSetting = new RangeSetting(this, SpinningEntity.class, 16.0F, 1.33, 1.33);
        this.modules.setValue(4, this.rangeSetting);
        this.setPosition(0.0);
    }

    @Override
    protected float getAnimScaleOverride() {
        return this.timer.getInterval() && this.timer.getCount() > this.posY + 0.5 ? 0.5F : this.stance.getScale();
    }

    public void setStanceValue(final Stance s) {
        this.stance = s;
    }

    public float getAnimScale(final float f) {
        return this.chargeTicks == 0 ? 0.0F : (this.attackTicks + f) / this.chargeTicks;
    }

    public void setPosition(final double d) {
        this.getModuleSettings().setValue(d);
        this.timer.setTarget(this.timer.getState(), this.timer.getCount(), this.timer.getValue(), d);
    }

    public void setInRange(final boolean inRange, final Stance s) {
        super.setBlocking(inRange);
        if (!inRange) {
            if (this.stance == Stance.SOUTH) {
                this.stance = Stance.NORTH;
            }
        } else {
            this.setPosition(1.5 * s.getLength());
            this.playSound(this.getTitle(), this.getHeight(),
                    ((this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F) * 0.8F);
        }
        this.inRange = inRange;
    }

    public void resetCharge(final Stance s) {
        this.setInRange(true, s);
        this.chargeTicks = s.getState();
        this.attackTicks = 0;
    }

    public boolean isInRange() {
        return this.inRange;
    }

    @Override
    protected void init() {
        super.init();
        this.dataWatcher.addValue(18, (byte) 0);
    }

    @Override
    public void tick() {
        if (this.timer.getSpeed() > 0.8) {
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

        if (this.sprinting) {
            if (!this.wasSprinting) {
                this.setInRange(false, Stance.WEST);
                this.stopAttack();
            }

            if (this.getState() == 99 && this.cooldown == 0) {
                final Entity3 rq = this.getTarget();

                if (rq != null && this.getDistance(rq) < 16.0) {
                    this.updateRotation(rq.posX, rq.posZ);
                    this.timer.setTarget(rq.posX, rq.posY, rq.posZ, this.timer.getSpeed());
                    this.resetCharge(Stance.SOUTH);
                    this.wasSprinting = true;
                }
            }

            final TickHandler handler = (TickHandler) this.tickHandler;

            if (!handler.isEnabled()) {
                if (this.timer.getInterval() && this.cooldown == 0) {
                    final NearbyEntity hv = this.aimState.getNearby();
                    Vec32 ax = new Vec32(this.timer.getState(), this.timer.getCount(), this.timer.getValue());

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

        this.wasSprinting = this.sprinting;
    }

    @Override
    public void postTick() {
    }

    private void updateRotation(final double d, final double d1) {
        this.rotationYaw = (float) (MathHelper.atan2(d1 - this.posZ, d - this.posX) * 180.0D / 3.141592653589793D) - 90.0F;
    }

    private void enableBlocking() {
        ((TickHandler) this.tickHandler).setEnabled(true);
    }

    private void disableBlocking() {
        ((TickHandler) this.tickHandler).setEnabled(false);
    }

    private void resetTimer() {
        this.cooldown = this.getStanceType();
    }

    private void stopAttack() {
        this.resetTimer();
        this.disableBlocking();
    }

    @Override
    public void updateCount() {
        super.updateCount();

        if (this.attackTicks != this.chargeTicks) {
            if (this.attackTicks == 0 && !this.aimModule.isLoaded) {
                this.aimModule.setMode(this, (byte) 1);
            }

            ++this.attackTicks;
        } else if (this.chargeTicks != 0) {
            this.attackTicks = 0;
            this.chargeTicks = 0;
        }
    }

    @Override
    protected void initSettings() {
        super.initSettings();
        this.getSettings(Setting.NO_LIMIT).setValue(10.0);
        this.getSettings(Setting.DEFAULT).setValue(0.30000001192092896);
    }

    @Override
    public void writeSettings(final CompoundTag tx) {
        super.writeSettings(tx);
        tx.writeInt(StringDecoder.decrypt("", -2108018969), this.getState());
        tx.writeInt(StringDecoder.decrypt("", -1895562045), this.delay);
    }

    @Override
    public void readSettings(final CompoundTag tx) {
        super.readSettings(tx);
        this.setState(tx.getInt(StringDecoder.decrypt("", -1304938476)));
        this.delay = tx.getInt(StringDecoder.decrypt("", 618714948));
    }

    protected String getTitle() {
        return StringDecoder.decrypt("", -958368640);
    }

    @Override
    protected String getSubtitle() {
        return StringDecoder.decrypt("", 2048942669);
    }

    @Override
    protected String getDisplayName() {
        return StringDecoder.decrypt("", -1511164435);
    }

    @Override
    protected String getDescription() {
        return StringDecoder.decrypt("", -1334136768);
    }

    @Override
    public boolean isValidTarget(final TargetEntity pv) {
        if (this.getState() == 99) {
            this.playSound(StringDecoder.decrypt("", 885008942), 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
            return pv.shouldApplyEffect(Element.getParent(this), 8.0F);
        }
        return pv.shouldApplyEffect(Element.getParent(this), 3.0F);
    }

    @Override
    public int getMaxCooldown() {
        return this.getState() == 99 ? 8 : super.getMaxCooldown();
    }

    @Override
    public boolean shouldApplyEffect(final Element mxl, final float f) {
        return this.isSelected(mxl) ? false : super.shouldApplyEffect(mxl, f);
    }

    @Override
    protected void initModules() {
        this.addStackEntry(new ItemStack(Constants.value01, 1), 0.0F);
    }

    @Override
    protected void spawnDrops(final boolean z, final int i) {
        final int i1 = this.random.nextInt(2) + this.random.nextInt(1 + i);

        for (int i2 = 0; i2 < i1; ++i2) {
            this.addEntries(Constants.value33, 1);
        }

        final int nextInt = this.random.nextInt(2);

        for (int i2 = 0; i2 < nextInt; ++i2) {
            if (this.isFullPowered()) {
                this.addEntries(Constants.value46, 1);
            } else {
                this.addEntries(Constants.value12, 1);
            }
        }
    }

    private boolean isValidItem(final Item i) {
        return i != Constants.value16 && i != Constants.value21 && i != Item.getName(ConstantHolder.constant9) ? false : true;
    }

    @Override
    public WanderingCreature copy(final BaseEntity tla) {
        final WanderingCreature gs = new WanderingCreature(this.aimModule);

        if (tla instanceof WanderingCreature) {
            gs.setState(this.random.nextBoolean() ? this.getState() : ((WanderingCreature) tla).getState());
        }

        return gs;
    }

    @Override
    public boolean hasHandler(final ItemStack ap) {
        return ap != null && this.isValidItem(ap.getItem()) ? true : false;
    }

    public int getState() {
        return this.dataWatcher.getValue(18);
    }

    public void setState(final int i) {
        // state 99 swaps the avoid goal for attack and targeting goals
        if (i == 99) {
            this.modules.removeValue(this.rangeSetting);
            this.modules.setValue(4, new ReachModule(this));
            this.targetModules.setValue(1, new AuraModule(this, false));
            this.targetModules.setValue(2, new SettingModule(this, AbstractCombatModule.class, true));
            this.targetModules.setValue(2, new SettingModule(this, SpinningEntity.class, true));

            if (!this.isBlocked()) {
                this.setTarget(StringUtil.getName(StringDecoder.decrypt("", 351377130)));
            }
        }

        this.dataWatcher.setValue(18, (byte) i);
    }

    @Override
    public ActionResult interact(final ActionContext n, final ActionResult lp) {
        ActionResult lp1 = super.interact(n, lp);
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
        this.aimModule.spawnEffect(ParticleType.arg_type,
                this.posX + this.random.nextFloat() * this.width * 2.0F - this.width,
                this.posY + 0.5 + this.random.nextFloat() * this.height,
                this.posZ + this.random.nextFloat() * this.width * 2.0F - this.width,
                0.0D, 0.0D, 0.0D,
                BlockType.getStateId(ConstantHolder.value27.getState(7)));
        this.delay = 100;
    }

    @Override
    public void handleStatus(final byte b) {
        if (b == 1) {
            this.tryAddFace();
            this.chargeTicks = 10;
            this.attackTicks = 0;
        } else {
            super.handleStatus(b);
        }
    }

    static boolean checkIdle(final WanderingCreature gs) {
        return gs.isIdle();
    }
}
