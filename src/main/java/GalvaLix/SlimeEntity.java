/*
 * Defines a slime variant that overrides FeatureModule29 hooks: it is always fully bright, not
 * immune to fire, drops magma cream and builds new instances of its own class through
 * createInstance. The value from getSlimeSize scales its max size, jump height, loot count and
 * jump sound.
 */
package GalvaLix;

import app.client.base.GalvaLix.PlayerState;
import root.client.core.GalvaLix.FeatureModule29;

public class SlimeEntity extends FeatureModule29 {

    public SlimeEntity(World world) {
        super(world);
        cullable = true;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        // The value is the float 0.2 widened to double.
        getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.20000000298023224);
    }

    @Override
    public boolean isTargetable() {
        // Targetable only while the world's held handle is not NONE.
        return this.world.getHeld() != Handle.NONE;
    }

    @Override
    public boolean isValidTarget() {
        // Valid only when no other entities or collision boxes overlap its bounding box and
        // neither water nor lava is reachable within it.
        return this.world.getEntitiesInBox(this, getBoundingBox()).isEmpty()
            && this.world.getCollidingBoxes(this, getBoundingBox()).isEmpty()
            && !this.world.canReach(getBoundingBox(), Material4.WATER, this) && !this.world.canReach(getBoundingBox(), Material4.LAVA, this);
    }

    @Override
    public int getMaxSize() {
        // For example, size 2 gives 6.
        return getSlimeSize() * 3;
    }

    @Override
    public int computeSlot(float partialTicks) {
        // Returns a constant regardless of partialTicks.
        return 15728880;
    }

    @Override
    public float getBrightness(float scale) {
        return 1.0f;
    }

    @Override
    protected ParticleType getArgType() {
        return ParticleType.SLIME;
    }

    @Override
    protected FeatureModule29 createInstance() {
        return new SlimeEntity(this.world);
    }

    @Override
    protected Item getDropItem() {
        return Constants.magmaCream;
    }

    @Override
    protected void dropLoot(boolean significant, int size) {
        final Item i = getDropItem();

        // Slimes of size 1 or smaller drop nothing.
        if (i != null && getSlimeSize() > 1) {
            // j starts in -2..1; with size 2 it gains 0..2, giving -2..3, and a value of zero or
            // below drops nothing.
            int j = this.random.nextInt(4) - 2;

            if (size > 0) {
                j += this.random.nextInt(size + 1);
            }

            for (int k = 0; k < j; ++k) {
                dropItem(i, 1);
            }
        }
    }

    @Override
    public boolean isImmuneToFire() {
        return false;
    }

    @Override
    protected int getJumpDelay() {
        // Waits four times as long as the parent's delay.
        return super.getJumpDelay() * 4;
    }

    @Override
    protected void applyDamageScale() {
        // Each call shrinks squishAmount by 10%.
        squishAmount *= 0.9F;
    }

    @Override
    protected void applyFallDamage() {
        // For size 2 this gives 0.42 + 0.2 = 0.62.
        motionY = 0.42F + (float) getSlimeSize() * 0.1F;
        jumping = true;
    }

    @Override
    protected void updateEyeHeightSmall() {
        // A smaller jump than applyFallDamage: for size 2, 0.22 + 0.1 = 0.32.
        motionY = 0.22F + (float) getSlimeSize() * 0.05F;
        jumping = true;
    }

    @Override
    public void causeFallDamage(float width, float height) {
        // No-op
    }

    @Override
    protected boolean isBigSlime() {
        return true;
    }

    @Override
    protected int getAttackStrength() {
        return super.getAttackStrength() + 2;
    }

    @Override
    protected String getJumpSound() {
        // Slimes larger than size 1 use one sound and all others use the second.
        return getSlimeSize() > 1
            ? StringDecoder.decode("", 1767356458)
            : StringDecoder.decode("", 190096268);
    }

    @Override
    protected boolean isLargeSlime() {
        return true;
    }
}
