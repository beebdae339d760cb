/*
 * Defines an abstract projectile that is pushed each tick by a fixed acceleration vector (dirX,
 * dirY, dirZ), slowed by drag and always set on fire. Each onUpdate tick raycasts the path it is
 * about to fly against blocks, checks nearby entities along the same path, and passes the nearest
 * hit to the subclass's handleHit. Once isCaught is set, the projectile stays put until the block
 * stored in state at the position (biteTimer, waitTicks, lureTicks) changes. serialize and
 * applyState save and restore that position, block, flag and motion. shouldApplyEffect can turn
 * the projectile along another entity's look direction and make that entity its new bobber.
 */
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.EntityType;
import java.util.List;

public abstract class FishingHookEntity extends Entity3
{
    private int biteTimer = -1;
    private int waitTicks = -1;
    private int lureTicks = -1;
    private Block state;
    private boolean isCaught;
    public Entity2 bobber;
    
    private int hookedTicks; private int idleTicks;
    
    public double dirX;
    public double dirY;
    public double dirZ;
    
    public FishingHookEntity(final World world) {
        super(world);
        this.setSize(1.0f, 1.0f);
    }
    
    @Override
    public int computeSlot(final float i) {
        return 15728880;
    }
    
    @Override
    public float getBrightness(final float i) {
        return 1.0f;
    }
    
    @Override
    protected void resetIdleTicks() {
    }
    
    /**
     * Scales the box's view distance by 4, using 4 if it is NaN, then by 64, and compares the
     * result squared with d, which is a squared distance. For a view distance of 1.0 the limit is
     * 256, so the entity renders while d is below 65536.
     */
    @Override
    public boolean isWithinRenderDistance(final double d) {
        double d2 = this.getBoundingBox().getViewDistance() * 4.0;
        if (Double.isNaN(d2)) {
            d2 = 4.0;
        }
        d2 *= 64.0;
        return d < d2 * d2;
    }
    
    /**
     * Starts with zero motion. The acceleration is the given direction scaled to length 0.1, so
     * (3, 0, 4), of length 5, gives (0.06, 0, 0.08).
     */
    public FishingHookEntity(final World world, final double d, final double d1, final double d2, final double d3, final double d4, final double d5) {
        super(world);
        this.setSize(1.0f, 1.0f);
        this.setLocationAndAngles(d, d1, d2, this.rotationYaw, this.rotationPitch);
        this.setPosition(d, d1, d2);
        final double d6 = MathHelper.sqrt(d3 * d3 + d4 * d4 + d5 * d5);
        this.dirX = d3 / d6 * 0.1;
        this.dirY = d4 / d6 * 0.1;
        this.dirZ = d5 / d6 * 0.1;
    }
    
    /**
     * Spawns at the shooter's position and rotation. bobber is set to the shooter, so the
     * projectile dies once the shooter does.
     */
    public FishingHookEntity(final World world, final Entity2 shooter, final double d, final double d1, final double d2) {
        super(world);
        this.bobber = shooter;
        this.setSize(1.0f, 1.0f);
        this.setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
        // Scatter the requested direction a little before normalizing it
        double d3 = d + this.random.nextGaussian() * 0.4;
        double d4 = d1 + this.random.nextGaussian() * 0.4;
        double d5 = d2 + this.random.nextGaussian() * 0.4;
        final double d6 = MathHelper.sqrt(d3 * d3 + d4 * d4 + d5 * d5);
        d3 /= d6;
        d4 /= d6;
        d5 /= d6;
        // After normalizing, the acceleration always has length 0.1, whatever the length of the
        // requested vector.
        this.dirX = d3 * 0.1;
        this.dirY = d4 * 0.1;
        this.dirZ = d5 * 0.1;
    }
    
    @Override
    public void onUpdate() {
        // Only the non-remote side removes the projectile, when its bobber is dead or its block
        // area is not fully loaded.
        if (!this.world.isRemote && ((this.bobber != null && this.bobber.isDead) || !this.world.isFullyLoaded(new BlockPos(this)))) {
            this.setDead();
            return;
        }
        super.onUpdate();
        this.setOnFire(1);
        if (this.isCaught) {
            // Stays put while the block it is stuck in is unchanged, and despawns after 600 ticks
            if (this.world.getChunk(new BlockPos(this.biteTimer, this.waitTicks, this.lureTicks)).getBlockState() == this.state) {
                ++this.hookedTicks;
                if (this.hookedTicks == 600) {
                    this.setDead();
                }
                return;
            }
            // The stored block changed, so the projectile is freed with its motion scaled randomly
            // to between 0 and 20 percent, and both tick counters restart.
            this.isCaught = false;
            this.motionX *= this.random.nextFloat() * 0.2f;
            this.motionY *= this.random.nextFloat() * 0.2f;
            this.motionZ *= this.random.nextFloat() * 0.2f;
            this.hookedTicks = 0;
            this.idleTicks = 0;
        }
        else {
            // idleTicks counts ticks spent moving freely. From 25 onward, the entity sweep below
            // stops excluding candidates that isSpectator reports for the bobber.
            ++this.idleTicks;
        }
        final Vec34 start = new Vec34(this.posX, this.posY, this.posZ);
        final Vec34 end = new Vec34(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        EntityType hit = this.world.raycast(start, end);
        final Vec34 from = new Vec34(this.posX, this.posY, this.posZ);
        final Vec34 to = new Vec34(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
        Vec34 rayEnd = to;
        // Shortens the entity sweep so it ends where the block hit lies, so an entity behind a
        // wall is not chosen.
        if (hit != null) {
            rayEnd = new Vec34(hit.settings.x, hit.settings.y, hit.settings.z);
        }
        // Find the closest collidable entity along the flight path
        Entity3 hitEntity = null;
        final List<Entity3> list = this.world.getEntitiesInBox(this, this.getBoundingBox().add(this.motionX, this.motionY, this.motionZ).expand(1.0, 1.0, 1.0));
        // A value of 0.0 means no candidate has been found yet. A candidate at exactly distance 0
        // is replaced by the next one that is hit.
        double closest = 0.0;
        for (int i2 = 0; i2 < list.size(); ++i2) {
            final Entity3 candidate = list.get(i2);
            if (candidate.canCollide() && (!candidate.isSpectator(this.bobber) || this.idleTicks >= 25)) {
                final float f = 0.3f;
                // Each candidate's box is grown by 0.3 on every side, so near misses still count
                // as hits.
                final EntityType entityHit = candidate.getBoundingBox().expand(f, f, f).rayTrace(from, rayEnd);
                if (entityHit != null) {
                    final double distance = from.distanceSquared(entityHit.settings);
                    if (distance < closest || closest == 0.0) {
                        hitEntity = candidate;
                        closest = distance;
                    }
                }
            }
        }
        if (hitEntity != null) {
            // When an entity was hit, it replaces any block hit, so handleHit gets the entity
            // result instead.
            hit = new EntityType(hitEntity);
        }
        if (hit != null) {
            this.handleHit(hit);
        }
        // The position moves by the motion from before this tick's acceleration and drag, which
        // are applied further down.
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        final float f2 = MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float)(MathHelper.atan2(this.motionZ, this.motionX) * 180.0 / 3.141592653589793) + 90.0f;
        this.rotationPitch = (float)(MathHelper.atan2(f2, this.motionY) * 180.0 / 3.141592653589793) - 90.0f;
        // These loops bring the previous angles within 180 degrees of the new ones, so the 20
        // percent blend below turns the short way round instead of spinning through 360.
        while (this.rotationPitch - this.prevRotationPitch < -180.0f) {
            this.prevRotationPitch -= 360.0f;
        }
        while (this.rotationPitch - this.prevRotationPitch >= 180.0f) {
            this.prevRotationPitch += 360.0f;
        }
        while (this.rotationYaw - this.prevRotationYaw < -180.0f) {
            this.prevRotationYaw -= 360.0f;
        }
        while (this.rotationYaw - this.prevRotationYaw >= 180.0f) {
            this.prevRotationYaw += 360.0f;
        }
        this.rotationPitch = this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * 0.2f;
        this.rotationYaw = this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * 0.2f;
        float drag = this.getDragFactor();
        // In water the drag becomes 0.8 instead of getDragFactor. Four bubbles appear a quarter of
        // a motion step behind the projectile.
        if (this.isInWater()) {
            for (int j = 0; j < 4; ++j) {
                final float f3 = 0.25f;
                this.world.addParticle(ParticleType.BUBBLE, this.posX - this.motionX * f3, this.posY - this.motionY * f3, this.posZ - this.motionZ * f3, this.motionX, this.motionY, this.motionZ, new int[0]);
            }
            drag = 0.8f;
        }
        // Acceleration is added before drag, so a projectile at rest with dirX 0.1 and drag 0.95
        // reaches motionX 0.095 after one tick.
        this.motionX += this.dirX;
        this.motionY += this.dirY;
        this.motionZ += this.dirZ;
        this.motionX *= drag;
        this.motionY *= drag;
        this.motionZ *= drag;
        this.world.addParticle(ParticleType.WATER, this.posX, this.posY + 0.5, this.posZ, 0.0, 0.0, 0.0, new int[0]);
        this.setPosition(this.posX, this.posY, this.posZ);
    }
    
    /**
     * Subclasses can override the per-tick multiplier used outside water. The default of 0.95
     * keeps 95 percent of the speed each tick.
     */
    protected float getDragFactor() {
        return 0.95f;
    }
    
    /**
     * Receives the block raycast result, or an EntityType wrapping the closest entity hit. It is
     * called before the position advances.
     */
    protected abstract void handleHit(final EntityType hit);
    
    @Override
    public void serialize(final NbtCompound tag) {
        // The three position fields are narrowed to short, so values outside the short range do
        // not round-trip. All keys come from StringCipher.decrypt.
        tag.putShort(StringCipher.decrypt("", -1204180137), (short)this.biteTimer);
        tag.putShort(StringCipher.decrypt("", -372239710), (short)this.waitTicks);
        tag.putShort(StringCipher.decrypt("", -956012140), (short)this.lureTicks);
        final BlockState key = (BlockState) Block.registry.getKey(this.state);
        // When the registry has no key for state, a separate fixed string from
        // StringCipher.decrypt is stored instead.
        tag.putString(StringCipher.decrypt("", -1377420566), (key == null) ? StringCipher.decrypt("", -1223282231) : key.toString());
        tag.putByte(StringCipher.decrypt("", 390932598), (byte)(this.isCaught ? 1 : 0));
        tag.putDoubleList(StringCipher.decrypt("", 1839702671), this.toDoubleList(new double[] { this.motionX, this.motionY, this.motionZ }));
    }
    
    @Override
    public void applyState(final NbtCompound tag) {
        this.biteTimer = tag.getShort(StringCipher.decrypt("", -1080447742));
        this.waitTicks = tag.getShort(StringCipher.decrypt("", 1086761867));
        this.lureTicks = tag.getShort(StringCipher.decrypt("", 82999667));
        // Type 8 is a string tag, so the block is looked up by name. Otherwise an unsigned byte id
        // is read and masked with 0xFF to keep it from 0 to 255.
        if (tag.hasKey(StringCipher.decrypt("", 1400152778), 8)) {
            this.state = Block.getBlock(tag.getString(StringCipher.decrypt("", -42712452)));
        }
        else {
            this.state = Block.getBlock(tag.getByte(StringCipher.decrypt("", -1863635112)) & 0xFF);
        }
        this.isCaught = (tag.getByte(StringCipher.decrypt("", -1046310276)) == 1);
        // Type 9 is a list tag and type 6 its double elements. If the motion list is absent, the
        // entity is marked dead instead of keeping default motion.
        if (tag.hasKey(StringCipher.decrypt("", -2125221610), 9)) {
            final ListTag list = tag.getList(StringCipher.decrypt("", 649807499), 6);
            this.motionX = list.getDouble(0);
            this.motionY = list.getDouble(1);
            this.motionZ = list.getDouble(2);
        }
        else {
            this.setDead();
        }
    }
    
    @Override
    public boolean canCollide() {
        return true;
    }
    
    @Override
    public float getBobberHeight() {
        return 1.0f;
    }
    
    /**
     * Returns false at once if isValidTarget accepts the source. Otherwise it returns true only
     * when the source has a parent.
     */
    @Override
    public boolean shouldApplyEffect(final Element source, final float f) {
        if (this.isValidTarget(source)) {
            return false;
        }
        this.updateHookMotion();
        if (source.getParent() != null) {
            // Redirect along the attacker's look direction
            final Vec34 look = source.getParent().getVectorFromAngle();
            if (look != null) {
                this.motionX = look.x;
                this.motionY = look.y;
                this.motionZ = look.z;
                // The acceleration is rebuilt as 0.1 times the look vector, so the projectile
                // keeps speeding up along the new heading.
                this.dirX = this.motionX * 0.1;
                this.dirY = this.motionY * 0.1;
                this.dirZ = this.motionZ * 0.1;
            }
            // Making the parent the new bobber ties the projectile's life to it, through the
            // isDead check in onUpdate.
            if (source.getParent() instanceof Entity2) {
                this.bobber = (Entity2)source.getParent();
            }
            return true;
        }
        return false;
    }
}
