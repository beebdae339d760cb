/*
 * Models a slime-like entity whose size lives in data slot 16 and drives its dimensions, attribute
 * bases, sounds, contact attacks and drops. Each update eases a smoothed squish value toward a
 * target that is set on landing or leaving the ground, spawns a particle ring on landing, then
 * decays the target. Saving stores size minus one, and loading restores it through setSlimeSize,
 * which also refills health. A server-side death at zero health makes a slime above size 1 spawn
 * two to four half-size copies through createInstance. Spawning picks size 1, 2 or 4, weighted by
 * the context's difficulty factor.
 */
package root.client.core.GalvaLix;

import GalvaLix.*;
import app.client.base.GalvaLix.PlayerState;

/** Feature module 29: slime-like entity with size scaling and split mechanic. */
public class FeatureModule29 extends AbstractEntityModel implements ExcludedMarker {

    public float squishAmount;
    public float prevSquishAmount;
    public float prevSquishAmountSmoothed;

    private boolean wasOnGround;

    public FeatureModule29(World world) {
        super(world);
        this.movable = new MovableEntity(this);
        FloatValue.register(1, new ActionModule(this));
        FloatValue.register(2, new ActionModule2(this));
        FloatValue.register(3, new ActionModule3(this));
        FloatValue.register(5, new MotionModule2(this));
        this.GoalSelector.addGoal(1, new WanderGoal(this));
        this.GoalSelector.addGoal(3, new TargetGoal(this, AbstractOverlayRenderer.class));
    }

    @Override
    protected void onTick() {
        super.onTick();
        // Adds data slot 16 with a starting value of 1; getSlimeSize reads this slot and
        // setSlimeSize overwrites it.
        this.getData().add(16, Byte.valueOf((byte) 1));
    }

    protected void setSlimeSize(int size) {
        this.getData().set(16, Byte.valueOf((byte) size));
        // Width and height grow by 0.51 per size unit, so size 4 gives 2.04 by 2.04.
        this.setSize(0.51000005F * size, 0.51000005F * size);
        this.setPosition(this.posX, this.posY, this.posZ);
        // Base value is the square of the size, so size 1 gives 1 and size 4 gives 16.
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue((double) (size * size));
        // Size 2 gives 0.4 and size 4 gives 0.6.
        this.getAttribute(PlayerState.SPEED_SPEC).setBaseValue(0.2F + 0.1F * size);
        // Health is refilled after both attribute bases change, so a resized slime starts at full
        // health.
        this.setHealth(this.getMaxHealth());
        this.lifetime = size;
    }

    public int getSlimeSize() {
        return this.getData().getByte(16);
    }

    @Override
    protected void serialize(NbtCompound tag) {
        super.serialize(tag);
        // Size is stored minus one; applyState adds the one back, so a stored 3 loads as size 4.
        tag.setInteger(StringDecryptor.decrypt("", 1968258606), this.getSlimeSize() - 1);
        tag.setBoolean(StringDecryptor.decrypt("", -960664507), this.wasOnGround);
    }

    @Override
    protected void applyState(NbtCompound tag) {
        super.applyState(tag);
        int i = tag.getInteger(StringDecryptor.decrypt("", 1316867606));
        // Negative stored values are clamped, so a loaded slime always has size at least 1.
        if (i < 0) {
            i = 0;
        }
        this.setSlimeSize(i + 1);
        this.wasOnGround = tag.getBoolean(StringDecryptor.decrypt("", 1443864681));
    }

    /** Particle type spawned around the entity when it lands. */
    protected ParticleType getArgType() {
        return ParticleType.SLIME;
    }

    protected String getJumpSound() {
        return (StringDecryptor.decrypt("", 239582338)) + (this.getSlimeSize() > 1 ? StringDecryptor.decrypt("", 971299466) : StringDecryptor.decrypt("", -1770857110));
    }

    @Override
    public void onUpdate() {
        // On the server, a slime of any positive size is flagged dead while the world's held value
        // is Handle.NONE.
        if (!this.world.isClientSide && this.world.getHeld() == Handle.NONE && this.getSlimeSize() > 0) {
            this.isDead = true;
        }

        // The smoothed value closes half the gap each update: with a target of 1.0 and a start of
        // 0 it goes 0.5, then 0.75.
        this.prevSquishAmount += (this.squishAmount - this.prevSquishAmount) * 0.5F;
        this.prevSquishAmountSmoothed = this.prevSquishAmount;
        super.onUpdate();

        // Landing spawns 8 particles per size unit at random angles. Each particle sits between
        // 0.25 and 0.5 times the size from the centre, so a size 2 slime scatters 16 particles 0.5
        // to 1.0 blocks out at its lowest point.
        if (this.onGround && !this.wasOnGround) {
            int j = this.getSlimeSize();
            for (int i = 0; i < j * 8; ++i) {
                float angle = this.random.nextFloat() * 3.1415927F * 2.0F;
                float radialScale = this.random.nextFloat() * 0.5F + 0.5F;
                float offsetX = MathHelper.sin(angle) * j * 0.5F * radialScale;
                float offsetZ = MathHelper.cos(angle) * j * 0.5F * radialScale;
                World world = this.world;
                ParticleType particleType = this.getArgType();
                double px = this.posX + offsetX;
                double pz = this.posZ + offsetZ;
                world.spawnParticle(particleType, px, this.getBoundingBox().minY, pz, 0.0D, 0.0D, 0.0D, new int[0]);
            }
            if (this.isLargeSlime()) {
                // The random term lies between 0.8 and 1.2, and dividing by 0.8 gives a pitch
                // between 1.0 and 1.5.
                this.playSound(this.getJumpSound(), this.getSoundVolume(), ((this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            }
            // Landing flattens the target to -0.5 and leaving the ground stretches it to 1.0;
            // applyDamageScale then shrinks it each update.
            this.squishAmount = -0.5F;
        } else if (!this.onGround && this.wasOnGround) {
            this.squishAmount = 1.0F;
        }

        // Updated only after the comparison above, so the next update can detect the transition
        // between ground and air.
        this.wasOnGround = this.onGround;
        this.applyDamageScale();
    }

    protected void applyDamageScale() {
        // Decays the squish target by 40 percent per update, so 1.0 becomes 0.6, then 0.36.
        this.squishAmount *= 0.6F;
    }

    protected int getJumpDelay() {
        // Returns a delay of 10 to 29 inclusive.
        return this.random.nextInt(20) + 10;
    }

    protected FeatureModule29 createInstance() {
        return new FeatureModule29(this.world);
    }

    @Override
    public void handleEvent(byte status) {
        // Status 16 re-derives the dimensions from the synced size and snaps both yaw fields to
        // the body yaw.
        if (status == 16) {
            int i = this.getSlimeSize();
            this.setSize(0.51000005F * i, 0.51000005F * i);
            this.rotationYaw = this.bodyYaw;
            this.prevRotationYaw = this.bodyYaw;
            if (this.isOnGround() && this.random.nextInt(20) == 0) {
                this.spawnWalkEffects();
            }
        }
        super.handleEvent(status);
    }

    @Override
    public void setDead() {
        int i = this.getSlimeSize();
        // Splitting happens only on the server, only for sizes above 1, and only when health has
        // run out.
        if (!this.world.isClientSide && i > 1 && this.getHealth() <= 0.0F) {
            int j = 2 + this.random.nextInt(3);
            for (int k = 0; k < j; ++k) {
                // The first factor is -0.5 or 0.5 by parity, and integer k/2 gives -0.5 for k 0
                // and 1 and 0.5 for k 2 and 3. This lays up to four children on a square; for size
                // 4 each offset is plus or minus 0.5.
                float offsetX = (k % 2 - 0.5F) * i / 4.0F;
                float offsetZ = (k / 2 - 0.5F) * i / 4.0F;
                FeatureModule29 child = this.createInstance();
                if (this.hasCustomName()) {
                    child.customName = this.getCustomName();
                }
                if (this.isPersistent()) {
                    child.enablePersistence();
                }
                // Integer halving: size 4 yields size 2 children, and size 3 or 2 yields size 1.
                child.setSlimeSize(i / 2);
                child.setLocationAndAngles(this.posX + offsetX, this.posY + 0.5D, this.posZ + offsetZ,
                    this.random.nextFloat() * 360.0F, 0.0F);
                this.world.spawnEntity(child);
            }
        }
        super.setDead();
    }

    @Override
    public void onCollideWithPlayer(Entity7 player) {
        super.onCollideWithPlayer(player);
        if (player instanceof AbstractOverlayRenderer && this.isBigSlime()) {
            this.collideWithEntity((Entity2) player);
        }
    }

    @Override
    public void addEntity(PlayerEntity target) {
        if (this.isBigSlime()) {
            this.collideWithEntity((Entity2) target);
        }
    }

    protected void collideWithEntity(Entity2 entityIn) {
        int i = this.getSlimeSize();
        // The distance limit is 0.36 times the size squared, for example 1.44 at size 2. The hit
        // also needs shouldApplyEffect to accept an amount equal to the size.
        if (this.rotationYaw().random(entityIn) && this.distanceTo((Entity7) entityIn) < 0.6D * i * 0.6D * i
                && entityIn.shouldApplyEffect(Element.create(this), this.getAttackStrength())) {
            this.playSound(StringDecryptor.decrypt("", -908066186), 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
            this.onAttach(this, entityIn);
        }
    }

    @Override
    public float getEyeHeight() {
        // The eye height is 62.5 percent of the current height.
        return 0.625F * this.height;
    }

    protected boolean isBigSlime() {
        return this.getSlimeSize() > 1;
    }

    protected int getAttackStrength() {
        return this.getSlimeSize();
    }

    @Override
    protected String getHurtSound() {
        return (StringDecryptor.decrypt("", 1583358977)) + (this.getSlimeSize() > 1 ? StringDecryptor.decrypt("", 2127129479) : StringDecryptor.decrypt("", 1720372734));
    }

    @Override
    protected String getDeathSound() {
        return (StringDecryptor.decrypt("", -43454795)) + (this.getSlimeSize() > 1 ? StringDecryptor.decrypt("", -1157322542) : StringDecryptor.decrypt("", -1986924505));
    }

    @Override
    protected Item getDropItem() {
        // Only size 1 slimes drop slime balls; larger ones return null.
        return this.getSlimeSize() == 1 ? Constants.slimeBall : null;
    }

    @Override
    public boolean isTargetable() {
        BlockPos d = new BlockPos(MathHelper.floor(this.posX), 0, MathHelper.floor(this.posZ));
        Chunk2 biome = this.world.getChunkOf(d);
        // In COMBAT mode, three out of four calls return false before any other check.
        if (this.world.getMode() == Anchor.COMBAT && this.random.nextInt(4) != 1) {
            return false;
        }
        if (this.world.getHeld() != Handle.NONE) {
            // This branch needs a DESERT config at the position, a height strictly between 50 and
            // 70, a coin flip, a roll under getSpread, and a local chance no greater than a random
            // 0 to 7.
            if (this.world.lookupConfig(d) == AbstractTintSource.DESERT && this.posY > 50.0D && this.posY < 70.0D && this.random.nextFloat() < 0.5F && this.random.nextFloat() < this.world.getSpread() && this.world.getChance(new BlockPos(this)) <= this.random.nextInt(8)) {
                return super.isTargetable();
            }
            // This branch passes only below height 40, when both a 1 in 10 roll and a 1 in 10 roll
            // from the chunk's random with a fixed seed come up zero.
            if (this.random.nextInt(10) == 0 && biome.getRandom(987234911L).nextInt(10) == 0 && this.posY < 40.0D) {
                return super.isTargetable();
            }
        }
        return false;
    }

    @Override
    protected float getSoundVolume() {
        // Volume grows by 0.4 per size unit, so a size 4 slime plays at 1.6.
        return 0.4F * this.getSlimeSize();
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    protected boolean hasSlimeSizeAboveZero() {
        return this.getSlimeSize() > 0;
    }

    protected boolean isLargeSlime() {
        return this.getSlimeSize() > 2;
    }

    @Override
    protected void applyFallDamage() {
        // Sets an upward velocity of about 0.42 and raises the jumping flag.
        this.motionY = 0.41999998688697815D;
        this.jumping = true;
    }

    @Override
    public ActionResult onSpawn(SpawnContext context, ActionResult livingData) {
        // The draw gives 0, 1 or 2, and a roll against half the difficulty factor can raise 0 or 1
        // by one step. The shift then maps 0, 1 and 2 to sizes 1, 2 and 4.
        int i = this.random.nextInt(3);
        if (i < 2 && this.random.nextFloat() < 0.5F * context.getDifficultyFactor()) {
            ++i;
        }
        int j = 1 << i;
        this.setSlimeSize(j);
        return super.onSpawn(context, livingData);
    }
}
