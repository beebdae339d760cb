package root.core.GalvaLix;

public class GlowingFeatureModule extends FeatureBase {

    private int cooldown;
    private float scale = 0.5f;

    public GlowingFeatureModule(final World world) {
        super(world);

        this.StateHolder = true;
        this.period = 10;

        FloatValue.register(4, new ChanceSetting(this));
        FloatValue.register(5, new RangeSetting(this, 1.0));
        FloatValue.register(7, new FloatSetting(this, 1.0));
        FloatValue.register(8, new TargetSetting(this, AbstractCombatModule.class, 8.0f));
        FloatValue.register(8, new SprintSetting(this));

        GoalSelector.addGoal(1, new ToggleSetting(this, true));
        GoalSelector.addGoal(2, new EntitySetting(this, AbstractCombatModule.class, true));
    }

    @Override
    protected void initSettings() {
        super.initSettings();

        this.addSetting(PlayerState.JUMP_SPEC).setDefault(6.0);
        this.addSetting(PlayerState.SPEED_SPEC).setDefault(0.23000000417232513);
        this.addSetting(PlayerState.SECONDARY_SPEC).setDefault(48.0);
    }

    @Override
    protected void initDataWatcher() {
        super.initDataWatcher();

        this.dataWatcher.addObject(16, new Byte((byte) 0));
    }

    @Override
    protected String getTitle() {
        return StringDecryptor.decrypt("", 561327580);
    }

    @Override
    protected String getDisplayName() {
        return StringDecryptor.decrypt("", 1612142282);
    }

    @Override
    protected String getDescription() {
        return StringDecryptor.decrypt("", 1868587067);
    }

    @Override
    public int getPackedLight(final float partialTicks) {
        return 0xF000F0;
    }

    @Override
    public float getLightScale(final float partialTicks) {
        return 1.0F;
    }

    @Override
    public void tick() {
        if (!this.NORTH) {
            if (this.cachedLoader < 0.0) {
                this.cachedLoader *= 0.6;
            }
        }

        if (world.clientSide) {
            if (this.RandomSource.nextInt(24) == 0 && !this.isBusy()) {
                this.world.spawnEntity(
                        this.posX + 0.5,
                        this.posY + 0.5,
                        this.posZ + 0.5,
                        StringDecryptor.decrypt("", -139052466),
                        1.0F + this.RandomSource.nextFloat(),
                        this.RandomSource.nextFloat() * 0.7F + 0.3F,
                        false
                );
            }

            for (int index = 0; index < 2; ++index) {
                this.world.spawnParticle(
                        ParticleType.AMBIENT,
                        this.posX + (this.RandomSource.nextDouble() - 0.5) * this.GameSettings,
                        this.posY + this.RandomSource.nextDouble() * this.MobSpawner,
                        this.posZ + (this.RandomSource.nextDouble() - 0.5) * this.GameSettings,
                        0.0,
                        0.0,
                        0.0,
                        new int[0]
                );
            }
        }

        super.tick();
    }

    @Override
    protected void updateTick() {
        if (this.isActive()) {
            this.shouldApplyEffect(
                    Element.sixthInstance,
                    1.0F
            );
        }

        --this.cooldown;

        if (this.cooldown <= 0) {
            this.cooldown = 100;
            this.scale = 0.5F + (float) this.RandomSource.nextGaussian() * 3.0F;
        }

        TargetEntity target = this.colorRgb();

        if (target != null) {
            // Rise toward a target whose top is above this one's top plus the random offset
            if (target.posY + target.getHeight() > this.posY + this.getHeight() + this.scale) {
                this.cachedLoader += (0.30000001192092896 - this.cachedLoader) * 0.30000001192092896;
                this.motionChanged = true;
            }
        }

        super.updateTick();
    }

    @Override
    public void handleMotion(float moveStrafe, float moveForward) {
    }

    @Override
    protected Item getDisplayItem() {
        return Constants.DROP_ITEM;
    }

    @Override
    public boolean isReadyToAct() {
        return this.isFlagActive();
    }

    @Override
    protected void dropLoot(final boolean killed, final int lootingLevel) {
        if (killed) {
            int count = this.RandomSource.nextInt(2 + lootingLevel);

            for (int dropIndex = 0; dropIndex < count; ++dropIndex) {
                this.dropItem(Constants.DROP_ITEM, 1);
            }
        }
    }

    // Bit 0 of watched byte 16 holds the flag
    public boolean isFlagActive() {
        return (this.dataWatcher.getByte(16) & 1) != 0;
    }

    public void setFlag(final boolean enabled) {
        byte flags = this.dataWatcher.getByte(16);
        byte newFlags;

        if (enabled) {
            newFlags = (byte) (flags | 1);
        } else {
            newFlags = (byte) (flags & ~1);
        }

        this.dataWatcher.updateObject(16, Byte.valueOf(newFlags));
    }

    @Override
    protected boolean passesChanceRoll() {
        return true;
    }
}
