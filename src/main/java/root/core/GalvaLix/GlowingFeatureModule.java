/*
 * A hostile flying creature that falls slowly, makes sounds and particles on the client side, and
 * climbs toward an attack target whose top sits higher than its own. Bit 0 of data byte 16 is a
 * flag shared by isFlagActive, setFlag and isImmuneToFire. updateTick re-rolls a random height
 * margin every 100 ticks, and the climb check uses that margin.
 */
package root.core.GalvaLix;

import GalvaLix.*;
import GalvaLix.goal.AuraModule;
import app.client.base.GalvaLix.PlayerState;

public class GlowingFeatureModule extends HostileCreature {

    /**
     * Counts down once per updateTick. It starts at 0, so the first tick already re-rolls scale.
     */
    private int cooldown;
    /**
     * The extra height margin used by the climb check. It becomes 0.5 plus a Gaussian value times
     * 3, so it can be negative: a Gaussian value of -0.5 gives -1.0.
     */
    private float scale = 0.5f;

    public GlowingFeatureModule(final World world) {
        super(world);

        this.cullable = true;
        this.lifetime = 10;

        FloatValue.register(4, new ChanceSetting(this));
        FloatValue.register(5, new RangeSetting(this, 1.0));
        FloatValue.register(7, new FloatSetting(this, 1.0));
        FloatValue.register(8, new TargetSetting(this, AbstractCombatModule.class, 8.0f));
        FloatValue.register(8, new SprintSetting(this));

        GoalSelector.addGoal(1, new AuraModule(this, true));
        GoalSelector.addGoal(2, new EntitySetting(this, AbstractCombatModule.class, true));
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();

        // The speed value is the float 0.23 widened to double.
        this.addAttribute(PlayerState.JUMP_SPEC).setBaseValue(6.0);
        this.addAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.23000000417232513);
        this.addAttribute(PlayerState.SECONDARY_SPEC).setBaseValue(48.0);
    }

    @Override
    protected void onTick() {
        super.onTick();

        // Writes byte 0 under key 16, the same slot that isFlagActive and setFlag read.
        this.getData().add(16, new Byte((byte) 0));
    }

    @Override
    protected String getAmbientSound() {
        return StringDecryptor.decrypt("", 561327580);
    }

    @Override
    protected String getHurtSound() {
        return StringDecryptor.decrypt("", 1612142282);
    }

    @Override
    protected String getDeathSound() {
        return StringDecryptor.decrypt("", 1868587067);
    }

    @Override
    public int computeSlot(final float partialTicks) {
        // Returns a constant whatever partialTicks is.
        return 0xF000F0;
    }

    @Override
    public float getBrightness(final float partialTicks) {
        return 1.0F;
    }

    @Override
    public void onLivingUpdate() {
        // While airborne and falling, each update multiplies downward speed by 0.6, so -1.0
        // becomes -0.6.
        if (!this.onGround) {
            if (this.motionY < 0.0) {
                this.motionY *= 0.6;
            }
        }

        if (world.isClientSide) {
            // This has roughly a 1 in 24 chance per update and is skipped when silent. The two
            // random floats fall in [1, 2) and [0.3, 1.0).
            if (this.random.nextInt(24) == 0 && !this.isSilent()) {
                this.world.addLabel(
                        this.posX + 0.5,
                        this.posY + 0.5,
                        this.posZ + 0.5,
                        StringDecryptor.decrypt("", -139052466),
                        1.0F + this.random.nextFloat(),
                        this.random.nextFloat() * 0.7F + 0.3F,
                        false
                );
            }

            // Two particles per update at random points in the bounding box: x and z lie within
            // half the width of the centre, and y lies between feet and top.
            for (int index = 0; index < 2; ++index) {
                this.world.spawnParticle(
                        ParticleType.AMBIENT,
                        this.posX + (this.random.nextDouble() - 0.5) * this.width,
                        this.posY + this.random.nextDouble() * this.height,
                        this.posZ + (this.random.nextDouble() - 0.5) * this.width,
                        0.0,
                        0.0,
                        0.0,
                        new int[0]
                );
            }
        }

        super.onLivingUpdate();
    }

    @Override
    protected void updateTick() {
        if (this.isInWater()) {
            this.shouldApplyEffect(
                    Element.sixthInstance,
                    1.0F
            );
        }

        // Once it reaches zero or below, it resets to 100.
        --this.cooldown;

        if (this.cooldown <= 0) {
            this.cooldown = 100;
            this.scale = 0.5F + (float) this.random.nextGaussian() * 3.0F;
        }

        Entity5 target = this.getAttackTarget();

        if (target != null) {
            // Rise toward a target whose top is above this one's top plus the random offset
            if (target.posY + target.height > this.posY + this.height + this.scale) {
                // Moves motionY 30% of the way toward 0.3, so 0 becomes 0.09 and then 0.153.
                this.motionY += (0.30000001192092896 - this.motionY) * 0.30000001192092896;
                this.needsUpdate = true;
            }
        }

        super.updateTick();
    }

    /**
     * The empty body means falls cause no damage.
     */
    @Override
    public void causeFallDamage(float moveStrafe, float moveForward) {
    }

    @Override
    protected Item getDropItem() {
        return Constants.blazeRod;
    }

    @Override
    public boolean isImmuneToFire() {
        // Fire immunity follows the bit 0 flag.
        return this.isFlagActive();
    }

    @Override
    protected void dropLoot(final boolean killed, final int lootingLevel) {
        if (killed) {
            // nextInt(2 + looting) yields 0 to 1 + looting rods, so with looting 0 the count is 0
            // or 1.
            int count = this.random.nextInt(2 + lootingLevel);

            for (int dropIndex = 0; dropIndex < count; ++dropIndex) {
                this.dropItem(Constants.blazeRod, 1);
            }
        }
    }

    // Bit 0 of watched byte 16 holds the flag
    public boolean isFlagActive() {
        return (this.getData().getByte(16) & 1) != 0;
    }

    public void setFlag(final boolean enabled) {
        // Read-modify-write changes only bit 0 and keeps the other bits of byte 16.
        byte flags = this.getData().getByte(16);
        byte newFlags;

        if (enabled) {
            newFlags = (byte) (flags | 1);
        } else {
            newFlags = (byte) (flags & ~1);
        }

        this.getData().set(16, Byte.valueOf(newFlags));
    }

    @Override
    protected boolean passesChanceRoll() {
        return true;
    }
}
