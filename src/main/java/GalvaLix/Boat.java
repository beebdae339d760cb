/*
 * A flying multi-part creature that steers around the world on the server, smoothly follows server
 * positions on the client, and ends with a scripted death sequence. Each living tick,
 * onLivingUpdate records yaw and height into a 64-slot ring buffer. interpolateHistory reads that
 * buffer back so the seven body parts trail the head with a delay. The server picks targets
 * through pickTarget, flies toward them, and breaks or bumps into blocks with collidesWithBlocks.
 * Hits on any part go through onInteract and then handleAttack. When health is gone, updateBoat
 * runs a 200-tick sequence that ends in placeBlocks and removal.
 */
package GalvaLix;

import GalvaLix.boss.RenderContext;
import app.client.base.GalvaLix.PlayerState;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class Boat extends AbstractEntityModel implements RenderContext, Interactable, ExcludedMarker {
    /**
     * Point the creature is steering toward. pickTarget, onInteract and a tracked targetEntity
     * overwrite it.
     */
    public double targetX;
    public double targetY;
    public double targetZ;
    /**
     * Ring buffer of past states, one row per recorded tick. Column 0 is yaw and column 1 is posY;
     * column 2 is never written here, so it stays 0. Its length must stay a power of two because
     * interpolateHistory wraps indices with "& 63".
     */
    public double[][] history = new double[64][3];
    /**
     * -1 marks an empty buffer, so the first recorded tick fills every slot with the current
     * state.
     */
    public int historyIndex = -1;
    public GuiButton[] parts;
    public GuiButton center;
    public GuiButton rear;
    public GuiButton frontLeft;
    public GuiButton frontRight;
    public GuiButton midLeft;
    public GuiButton rearLeft;
    public GuiButton rearRight;
    public float prevPaddleAngle;
    public float paddleAngle;
    /**
     * When set, the next server tick forces pickTarget, which clears it again.
     */
    public boolean respawnPending;
    /**
     * True when the center or rear part hit a block it could not break. This halves paddle speed
     * and scales movement to 0.8.
     */
    public boolean collided;
    private Entity targetEntity;
    public int age;
    public LivingEntity followTarget;

    public Boat (World world) {
        super(world);
        // The array order here is what getParts returns. The sizes passed here are overwritten
        // every tick in onLivingUpdate.
        this.parts = new GuiButton[] { this.center = new GuiButton(this, StringDecryptor.decrypt("", -1261969674), 6.0F, 6.0F), this.rear = new GuiButton(this, StringDecryptor.decrypt("", -44973524), 8.0F, 8.0F), this.frontLeft = new GuiButton(this, StringDecryptor.decrypt("", -1411787860), 4.0F, 4.0F), this.frontRight = new GuiButton(this, StringDecryptor.decrypt("", 255293919), 4.0F, 4.0F), this.midLeft = new GuiButton(this, StringDecryptor.decrypt("", -537813312), 4.0F, 4.0F), this.rearLeft = new GuiButton(this, StringDecryptor.decrypt("", 1916535196), 4.0F, 4.0F), this.rearRight = new GuiButton(this, StringDecryptor.decrypt("", -1445078702), 4.0F, 4.0F) };
        this.setHealth(this.getMaxHealth());
        this.setSize(16.0F, 8.0F);
        this.noClip = true;
        this.cullable = true;
        // The first target sits at height 100, so the creature climbs until pickTarget chooses a
        // real one.
        this.targetY = 100.0D;
        this.persistent = true;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(PlayerState.PRIMARY_SPEC).setBaseValue(200.0D);
    }

    /**
     * Returns {yaw, y, 0} for the state offset ticks ago, blended toward the entry one tick older
     * by 1 - partialTicks. For example, with historyIndex 3 and offset 5, current is (3-5)&63 = 62
     * and previous is 61. With partialTicks 1 the result is exactly slot 62.
     */
    public double[] interpolateHistory(int offset, float partialTicks) {
        // Once health is gone, the blend is pinned so the older entry is returned unchanged.
        if(this.getHealth() <= 0.0F) {
            partialTicks = 0.0F;
        }

        float inverse = 1.0F - partialTicks;
        int current = this.historyIndex - offset * 1 & 63;
        int previous = this.historyIndex - offset * 1 - 1 & 63;
        double[] result = new double[3];
        double yaw = this.history[current][0];

        // Yaw is blended through the wrapped difference, so 179 and -179 average across 180 rather
        // than through 0.
        result[0] = yaw + MathHelper.wrapAngleTo180(this.history[previous][0] - yaw) * (double)inverse;
        double y = this.history[current][1];
        result[1] = y + (this.history[previous][1] - y) * (double)inverse;
        result[2] = this.history[current][2] + (this.history[previous][2] - this.history[current][2]) * (double)inverse;
        return result;
    }

    @Override
    public void onLivingUpdate() {
        if(this.world.isClientSide) {
            // The paddle angle is treated as fractions of a full turn, so 0.5 maps to pi.
            float paddleCos = MathHelper.cos(this.paddleAngle * 3.1415927F * 2.0F);

            // The sound plays once per cycle, when the cosine rises past -0.3 between the previous
            // and the current tick.
            if(MathHelper.cos(this.prevPaddleAngle * 3.1415927F * 2.0F) <= -0.3F && paddleCos >= -0.3F && !this.isSilent()) {
                this.world.addLabel(this.posX, this.posY, this.posZ, StringDecryptor.decrypt("", 1312467018), 5.0F, 0.8F + this.random.nextFloat() * 0.3F, false);
            }
        }

        this.prevPaddleAngle = this.paddleAngle;
        if(this.getHealth() <= 0.0F) {
            float offsetX = (this.random.nextFloat() - 0.5F) * 8.0F;
            float offsetY = (this.random.nextFloat() - 0.5F) * 4.0F;
            float offsetZ = (this.random.nextFloat() - 0.5F) * 8.0F;
            this.world.spawnParticle(ParticleType.SPLASH, this.posX + (double)offsetX, this.posY + 2.0D + (double)offsetY, this.posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D, new int[0]);
        } else {
            this.updateFollowTarget();
            // The paddle rate falls with horizontal speed and grows with vertical motion. At rest
            // with motionY 0 the step is 0.2/(0+1)*1 = 0.2, or 0.1 while collided.
            float step = 0.2F / (MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) * 10.0F + 1.0F) * (float)Math.pow(2.0D, this.motionY);
            if(this.collided) {
                this.paddleAngle += step * 0.5F;
            } else {
                this.paddleAngle += step;
            }

            this.rotationYaw = MathHelper.wrapAngleTo180(this.rotationYaw);
            if(!this.getTickCount()) {
                // The first recorded tick copies the current yaw and height into all 64 slots, so
                // early lookups do not blend against zeros.
                if(this.historyIndex < 0) {
                    for(int i = 0; i < this.history.length; ++i) {
                        this.history[i][0] = (double)this.rotationYaw;
                        this.history[i][1] = this.posY;
                    }
                }

                if(++this.historyIndex == this.history.length) {
                    this.historyIndex = 0;
                }

                this.history[this.historyIndex][0] = (double)this.rotationYaw;
                this.history[this.historyIndex][1] = this.posY;
                if(this.world.isClientSide) {
                    // The client moves a 1/lerpSteps share of the way toward the server pose each
                    // tick. With 3 steps left, it covers a third of the gap, then half, then all
                    // of it.
                    if(this.lerpSteps > 0) {
                        double newX = this.posX + (this.serverX - this.posX) / (double)this.lerpSteps;
                        double newY = this.posY + (this.serverY - this.posY) / (double)this.lerpSteps;
                        double newZ = this.posZ + (this.serverZ - this.posZ) / (double)this.lerpSteps;
                        double yawDelta = MathHelper.wrapAngleTo180(this.serverYaw - (double)this.rotationYaw);

                        this.rotationYaw = (float)((double)this.rotationYaw + yawDelta / (double)this.lerpSteps);
                        this.rotationPitch = (float)((double)this.rotationPitch + (this.serverPitch - (double)this.rotationPitch) / (double)this.lerpSteps);
                        --this.lerpSteps;
                        this.setPosition(newX, newY, newZ);
                        this.setRotation(this.rotationYaw, this.rotationPitch);
                    }
                } else {
                    // These deltas use the target from before this tick's update, so the steering
                    // below reacts one tick late to a retarget.
                    double dx = this.targetX - this.posX;
                    double dy = this.targetY - this.posY;
                    double dz = this.targetZ - this.posZ;
                    double distanceSq = dx * dx + dy * dy + dz * dz;

                    if(this.targetEntity != null) {
                        this.targetX = this.targetEntity.posX;
                        this.targetZ = this.targetEntity.posZ;
                        double targetDx = this.targetX - this.posX;
                        double targetDz = this.targetZ - this.posZ;
                        // The flight height over a tracked entity grows with horizontal distance.
                        // At 80 blocks it is 0.4 + 1 - 1 = 0.4, and it is capped at 10.
                        double heightOffset = 0.4000000059604645D + Math.sqrt(targetDx * targetDx + targetDz * targetDz) / 80.0D - 1.0D;

                        if(heightOffset > 10.0D) {
                            heightOffset = 10.0D;
                        }

                        this.targetY = this.targetEntity.getBoundingBox().minY + heightOffset;
                    } else {
                        // Without an entity, the target wanders by a Gaussian step each tick.
                        this.targetX += this.random.nextGaussian() * 2.0D;
                        this.targetZ += this.random.nextGaussian() * 2.0D;
                    }

                    // A new target is chosen when one is requested, when it is nearer than 10
                    // blocks (100 squared), farther than 150 blocks (22500 squared), or when the
                    // creature is moving by that flag or on the ground.
                    if(this.respawnPending || distanceSq < 100.0D || distanceSq > 22500.0D || this.isMoving || this.onGround) {
                        this.pickTarget();
                    }

                    // The climb is the slope toward the target, clamped to ±0.6, so it adds at
                    // most 0.06 to motionY per tick.
                    double climb = dy / (double)MathHelper.sqrt(dx * dx + dz * dz);
                    float climbLimit = 0.6F;
                    double clampedClimb = MathHelper.clamp(climb, -climbLimit, climbLimit);

                    this.motionY += clampedClimb * 0.10000000149011612D;
                    this.rotationYaw = MathHelper.wrapAngleTo180(this.rotationYaw);
                    // This is the heading error to the target in degrees. It is clamped to ±50 so
                    // one tick cannot request a sharper turn.
                    double yawDiff = MathHelper.wrapAngleTo180(180.0D - MathHelper.atan2(dx, dz) * 180.0D / 3.141592653589793D - (double)this.rotationYaw);

                    if(yawDiff > 50.0D) {
                        yawDiff = 50.0D;
                    }

                    if(yawDiff < -50.0D) {
                        yawDiff = -50.0D;
                    }

                    Vec34 toTarget = (new Vec34(this.targetX - this.posX, this.targetY - this.posY, this.targetZ - this.posZ)).normalize();
                    double forwardZ = (double)(-MathHelper.cos(this.rotationYaw * 3.1415927F / 180.0F));
                    Vec34 forward = (new Vec34((double)MathHelper.sin(this.rotationYaw * 3.1415927F / 180.0F), this.motionY, forwardZ)).normalize();
                    // Alignment maps the cosine between heading and target direction onto 0..1. A
                    // dot of 1 gives 1, and anything at or below -0.5 gives 0.
                    float alignment = ((float)forward.dot(toTarget) + 0.5F) / 1.5F;

                    if(alignment < 0.0F) {
                        alignment = 0.0F;
                    }

                    // yawSpeed decays by 20% each tick and gains heading error scaled down by
                    // speed. Fast flight therefore turns more slowly.
                    this.yawSpeed *= 0.8F;
                    float speedFactor = MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) * 1.0F + 1.0F;
                    double horizontalSpeed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ) * 1.0D + 1.0D;

                    if(horizontalSpeed > 40.0D) {
                        horizontalSpeed = 40.0D;
                    }

                    this.yawSpeed = (float)((double)this.yawSpeed + yawDiff * (0.699999988079071D / horizontalSpeed / (double)speedFactor));
                    this.rotationYaw += this.yawSpeed * 0.1F;
                    // horizontalSpeed is at least 1, so thrust is at most 1. At rest, forward push
                    // depends fully on alignment. As speed rises, thrust shrinks toward 2/41 and
                    // the push becomes nearly constant.
                    float thrust = (float)(2.0D / (horizontalSpeed + 1.0D));

                    this.moveFlying(0.0F, -1.0F, 0.06F * (alignment * thrust + (1.0F - thrust)));
                    if(this.collided) {
                        this.move(this.motionX * 0.800000011920929D, this.motionY * 0.800000011920929D, this.motionZ * 0.800000011920929D);
                    } else {
                        this.move(this.motionX, this.motionY, this.motionZ);
                    }

                    // Drag ranges from 0.8 when moving opposite to the heading up to 0.95 when
                    // moving along it.
                    float drag = 0.8F + 0.15F * (((float)(new Vec34(this.motionX, this.motionY, this.motionZ)).normalize().dot(forward) + 1.0F) / 2.0F);

                    this.motionX *= (double)drag;
                    this.motionZ *= (double)drag;
                    this.motionY *= 0.9100000262260437D;
                }

                this.prevRotationYaw = this.rotationYaw;
                // Part sizes are reset every tick, so the sizes given in the constructor are only
                // initial values.
                this.center.height = 3.0F;
                this.center.width = 3.0F;
                this.frontLeft.height = 2.0F;
                this.frontLeft.width = 2.0F;
                this.frontRight.height = 2.0F;
                this.frontRight.width = 2.0F;
                this.midLeft.height = 2.0F;
                this.midLeft.width = 2.0F;
                this.rear.height = 3.0F;
                this.rear.width = 5.0F;
                this.rearLeft.height = 2.0F;
                this.rearLeft.width = 4.0F;
                this.rearRight.height = 3.0F;
                this.rearRight.width = 4.0F;
                // The pitch of the body comes from the height change between 5 and 10 recorded
                // ticks ago, at 10 degrees per block. A 1-block rise gives 10 degrees.
                float tilt = (float)(this.interpolateHistory(5, 1.0F)[1] - this.interpolateHistory(10, 1.0F)[1]) * 10.0F / 180.0F * 3.1415927F;
                float tiltCos = MathHelper.cos(tilt);
                float tiltSin = -MathHelper.sin(tilt);
                float yawRad = this.rotationYaw * 3.1415927F / 180.0F;
                float yawSin = MathHelper.sin(yawRad);
                float yawCos = MathHelper.cos(yawRad);

                this.rear.onUpdate();
                // The rear and the two rear side parts are placed from the current yaw alone. The
                // side parts sit 4.5 blocks to either side and 2 blocks up.
                this.rear.setLocationAndAngles(this.posX + (double)(yawSin * 0.5F), this.posY, this.posZ - (double)(yawCos * 0.5F), 0.0F, 0.0F);
                this.rearLeft.onUpdate();
                this.rearLeft.setLocationAndAngles(this.posX + (double)(yawCos * 4.5F), this.posY + 2.0D, this.posZ + (double)(yawSin * 4.5F), 0.0F, 0.0F);
                this.rearRight.onUpdate();
                this.rearRight.setLocationAndAngles(this.posX - (double)(yawCos * 4.5F), this.posY + 2.0D, this.posZ - (double)(yawSin * 4.5F), 0.0F, 0.0F);
                // Contact effects run on the server only, and are skipped while hurtTime is
                // nonzero.
                if(!this.world.isClientSide && this.hurtTime == 0) {
                    // The search box is expanded 4 blocks sideways and 2 vertically, then shifted
                    // 2 blocks down.
                    this.repelEntities(this.world.getEntitiesInBox(this, this.rearLeft.getBoundingBox().expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
                    this.repelEntities(this.world.getEntitiesInBox(this, this.rearRight.getBoundingBox().expand(4.0D, 2.0D, 4.0D).offset(0.0D, -2.0D, 0.0D)));
                    this.collideEntities(this.world.getEntitiesInBox(this, this.center.getBoundingBox().expand(1.0D, 1.0D, 1.0D)));
                }

                double[] bodyHistory = this.interpolateHistory(5, 1.0F);
                double[] headHistory = this.interpolateHistory(0, 1.0F);
                float headSin = MathHelper.sin(this.rotationYaw * 3.1415927F / 180.0F - this.yawSpeed * 0.01F);
                float headCos = MathHelper.cos(this.rotationYaw * 3.1415927F / 180.0F - this.yawSpeed * 0.01F);

                this.center.onUpdate();
                // The center part sits 5.5 blocks ahead along a yaw slightly behind the current
                // turn. It is lifted by the height difference between the newest state and the
                // state 5 ticks back, and tilted by the body pitch.
                this.center.setLocationAndAngles(this.posX + (double)(headSin * 5.5F * tiltCos), this.posY + (headHistory[1] - bodyHistory[1]) * 1.0D + (double)(tiltSin * 5.5F), this.posZ - (double)(headCos * 5.5F * tiltCos), 0.0F, 0.0F);

                for(int i = 0; i < 3; ++i) {
                    GuiButton part = null;

                    if(i == 0) {
                        part = this.frontLeft;
                    }

                    if(i == 1) {
                        part = this.frontRight;
                    }

                    if(i == 2) {
                        part = this.midLeft;
                    }

                    // Parts 0, 1 and 2 read history 12, 14 and 16 ticks back and sit 2, 4 and 6
                    // blocks out. They lag further behind the higher the index.
                    double[] partHistory = this.interpolateHistory(12 + i * 2, 1.0F);
                    float partYaw = this.rotationYaw * 3.1415927F / 180.0F + this.wrapAngle(partHistory[0] - bodyHistory[0]) * 3.1415927F / 180.0F * 1.0F;
                    float partSin = MathHelper.sin(partYaw);
                    float partCos = MathHelper.cos(partYaw);
                    float spacing = 1.5F;
                    float distance = (float)(i + 1) * 2.0F;

                    part.onUpdate();
                    part.setLocationAndAngles(this.posX - (double)((yawSin * spacing + partSin * distance) * tiltCos), this.posY + (partHistory[1] - bodyHistory[1]) * 1.0D - (double)((distance + spacing) * tiltSin) + 1.5D, this.posZ + (double)((yawCos * spacing + partCos * distance) * tiltCos), 0.0F, 0.0F);
                }

                if(!this.world.isClientSide) {
                    // The non-short-circuit "|" makes both boxes get scanned, so blocks in each
                    // are broken even when the first reports a collision.
                    this.collided = this.collidesWithBlocks(this.center.getBoundingBox()) | this.collidesWithBlocks(this.rear.getBoundingBox());
                }
            } else {
                // While history is not recorded, the paddle is held at half a turn.
                this.paddleAngle = 0.5F;
            }

        }
    }

    /**
     * Drops or replaces followTarget and heals while one is held.
     */
    private void updateFollowTarget() {
        if(this.followTarget != null) {
            // A dead follow target costs 10 damage through the center part on the server, and is
            // then cleared on both sides.
            if(this.followTarget.isDead) {
                if(!this.world.isClientSide) {
                    this.onInteract(this.center, Element.create((BlockShape)null), 10.0F);
                }

                this.followTarget = null;
            } else if(this.ticksExisted % 10 == 0 && this.getHealth() < this.getMaxHealth()) {
                this.setHealth(this.getHealth() + 1.0F);
            }
        }

        // On about 1 tick in 10, the target is replaced by the nearest living entity within 32
        // blocks. If none is found, it becomes null.
        if(this.random.nextInt(10) == 0) {
            float range = 32.0F;
            List entities = this.world.getEntitiesWithinAABB(LivingEntity.class, this.getBoundingBox().expand((double)range, (double)range, (double)range));
            LivingEntity closest = null;
            double closestDistance = Double.MAX_VALUE;
            Iterator iterator = entities.iterator();

            while(iterator.hasNext()) {
                LivingEntity entity = (LivingEntity)iterator.next();
                double distance;

                if((distance = entity.distanceTo(this)) < closestDistance) {
                    closestDistance = distance;
                    closest = entity;
                }
            }

            this.followTarget = closest;
        }
    }

    /**
     * Pushes living entities horizontally away from the middle of the rear part's box, and sets
     * vertical motion to 0.2. Push strength is 4 divided by the distance. An entity 2 blocks away
     * gets speed 2, and one 4 blocks away gets speed 1.
     */
    private void repelEntities(List entities) {
        double centerX = (this.rear.getBoundingBox().minX + this.rear.getBoundingBox().maxX) / 2.0D;
        double centerZ = (this.rear.getBoundingBox().minZ + this.rear.getBoundingBox().maxZ) / 2.0D;
        Iterator iterator = entities.iterator();

        // The inner do-while skips non-living entities, and the method returns when the iterator
        // runs out.
        while(true) {
            Entity entity;

            do {
                if(!iterator.hasNext()) {
                    return;
                }

                entity = (Entity)iterator.next();
            } while(!(entity instanceof LivingEntity));

            double dx = entity.posX - centerX;
            double dz = entity.posZ - centerZ;
            double distanceSq = dx * dx + dz * dz;

            entity.setMotion(dx / distanceSq * 4.0D, 0.20000000298023224D, dz / distanceSq * 4.0D);
        }
    }

    /**
     * Each living entity touching the center part gets an effect of strength 10 from this
     * creature, then is passed to onAttach.
     */
    private void collideEntities(List entities) {
        for(int i = 0; i < entities.size(); ++i) {
            Entity entity = (Entity)entities.get(i);

            if(entity instanceof LivingEntity) {
                entity.shouldApplyEffect(Element.create(this), 10.0F);
                this.onAttach(this, entity);
            }
        }

    }

    private void pickTarget() {
        // Copying the player list lets dead players be removed without changing the world's list.
        this.respawnPending = false;
        List players = Lists.newArrayList(this.world.players);
        Iterator iterator = players.iterator();

        while(iterator.hasNext()) {
            if(((PlayerEntity)iterator.next()).isDead()) {
                iterator.remove();
            }
        }

        // There is a 50% chance to chase a random live player.
        if(this.random.nextInt(2) == 0 && !players.isEmpty()) {
            this.targetEntity = (Entity)players.get(this.random.nextInt(players.size()));
        } else {
            double dx;
            double dy;
            double dz;

            // Otherwise, a random point is chosen in a 120 by 120 square around the world origin
            // at heights 70 to 120. The draw repeats until the point is more than 10 blocks from
            // the current position.
            do {
                this.targetX = 0.0D;
                this.targetY = (double)(70.0F + this.random.nextFloat() * 50.0F);
                this.targetZ = 0.0D;
                this.targetX += (double)(this.random.nextFloat() * 120.0F - 60.0F);
                this.targetZ += (double)(this.random.nextFloat() * 120.0F - 60.0F);
                dx = this.posX - this.targetX;
                dy = this.posY - this.targetY;
                dz = this.posZ - this.targetZ;
            } while(!(dx * dx + dy * dy + dz * dz > 100.0D));

            this.targetEntity = null;
        }

    }

    private float wrapAngle(double angle) {
        return (float)MathHelper.wrapAngleTo180(angle);
    }

    /**
     * Scans every block cell overlapping the box. Non-air blocks are removed unless they are one
     * of the five listed kinds or the game rule is off, in which case they count as blocking. Only
     * blocking cells make the result true, so a box that only broke blocks reports no collision.
     */
    private boolean collidesWithBlocks(BoundingBox box) {
        int minX = MathHelper.floor(box.minX);
        int minY = MathHelper.floor(box.minY);
        int minZ = MathHelper.floor(box.minZ);
        int maxX = MathHelper.floor(box.maxX);
        int maxY = MathHelper.floor(box.maxY);
        int maxZ = MathHelper.floor(box.maxZ);
        boolean blocked = false;
        boolean destroyed = false;

        for(int x = minX; x <= maxX; ++x) {
            for(int y = minY; y <= maxY; ++y) {
                for(int z = minZ; z <= maxZ; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState block = this.world.getChunk(pos).getBlock();

                    if(block.getMaterial() != Material4.AIR) {
                        if(block != ConstantHolder.OBSIDIAN && block != ConstantHolder.WATER && block != ConstantHolder.END_STONE && block != ConstantHolder.STONE && block != ConstantHolder.BARRIER && this.world.getGameRules().isEnabled(StringDecryptor.decrypt("", 584551870))) {
                            // removeBlock runs before "||", so every removable cell is removed
                            // even after one succeeds.
                            destroyed = this.world.removeBlock(pos) || destroyed;
                        } else {
                            blocked = true;
                        }
                    }
                }
            }
        }

        // At most one particle is spawned per call, at a random point in the box, however many
        // blocks were removed.
        if(destroyed) {
            double particleX = box.minX + (box.maxX - box.minX) * (double)this.random.nextFloat();
            double particleY = box.minY + (box.maxY - box.minY) * (double)this.random.nextFloat();
            double particleZ = box.minZ + (box.maxZ - box.minZ) * (double)this.random.nextFloat();

            this.world.spawnParticle(ParticleType.SPLASH, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        return blocked;
    }

    @Override
    public boolean onInteract(GuiButton part, Element source, float amount) {
        if(part != this.center) {
            amount = amount / 4.0F + 1.0F;
        }

        float yawRad = this.rotationYaw * 3.1415927F / 180.0F;
        float yawSin = MathHelper.sin(yawRad);
        float yawCos = MathHelper.cos(yawRad);

        this.targetX = this.posX + (double)(yawSin * 5.0F) + (double)((this.random.nextFloat() - 0.5F) * 2.0F);
        this.targetY = this.posY + (double)(this.random.nextFloat() * 3.0F) + 1.0D;
        this.targetZ = this.posZ - (double)(yawCos * 5.0F) + (double)((this.random.nextFloat() - 0.5F) * 2.0F);
        this.targetEntity = null;
        // Damage is applied only for sources whose parent is an AbstractCombatModule, or that
        // report isBlocked.
        if(source.findParent() instanceof AbstractCombatModule || source.isBlocked()) {
            this.handleAttack(source, amount);
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffect(Element source, float amount) {
        // Only flagged FlaggedNode sources reach the parent effect logic here. The method returns
        // false either way.
        if(source instanceof FlaggedNode && ((FlaggedNode)source).isFlagged()) {
            this.handleAttack(source, amount);
        }

        return false;
    }

    /**
     * Goes straight to the parent's shouldApplyEffect. This skips this class's override, so part
     * hits are not filtered by the flag check.
     */
    protected boolean handleAttack(Element source, float amount) {
        return super.shouldApplyEffect(source, amount);
    }

    @Override
    public void updatePassenger() {
        this.setDead();
    }

    @Override
    protected void updateBoat() {
        // age counts ticks of the death sequence. At 200, blocks are placed and the entity is
        // removed.
        ++this.age;
        // Explosion particles appear during ticks 180 to 200.
        if(this.age >= 180 && this.age <= 200) {
            float offsetX = (this.random.nextFloat() - 0.5F) * 8.0F;
            float offsetY = (this.random.nextFloat() - 0.5F) * 4.0F;
            float offsetZ = (this.random.nextFloat() - 0.5F) * 8.0F;
            this.world.spawnParticle(ParticleType.EXPLOSION, this.posX + (double)offsetX, this.posY + 2.0D + (double)offsetY, this.posZ + (double)offsetZ, 0.0D, 0.0D, 0.0D, new int[0]);
        }

        boolean dropsEnabled = this.world.getGameRules().isEnabled(StringDecryptor.decrypt("", 888673859));
        if(!this.world.isClientSide) {
            // On the server, with the rule enabled, every 5th tick after 150 (155, 160 … 200)
            // drops 1000 in pieces. The loop ends only if getXpSplit returns positive amounts.
            if(this.age > 150 && this.age % 5 == 0 && dropsEnabled) {
                int remaining = 1000;
                while(remaining > 0) {
                    int split = CustomEntity.getXpSplit(remaining);
                    remaining -= split;
                    this.world.spawnEntity(new CustomEntity(this.world, this.posX, this.posY, this.posZ, split));
                }
            }

            // Tick 1 plays world event 1018 at the entity's block position, once.
            if(this.age == 1) {
                this.world.playEvent(1018, new BlockPos(this), 0);
            }
        }

        this.move(0.0D, 0.10000000149011612D, 0.0D);
        // The creature rises 0.1 and spins 20 degrees each tick. Setting prevRotationYaw too skips
        // rotation interpolation.
        this.prevRotationYaw = this.rotationYaw += 20.0F;
        // Tick 200 adds a further 2000, builds the structure at height 64 under the current
        // position, and removes the entity.
        if(this.age == 200 && !this.world.isClientSide) {
            if(dropsEnabled) {
                int remaining = 2000;
                while(remaining > 0) {
                    int split = CustomEntity.getXpSplit(remaining);
                    remaining -= split;
                    this.world.spawnEntity(new CustomEntity(this.world, this.posX, this.posY, this.posZ, split));
                }
            }

            this.placeBlocks(new BlockPos(this.posX, 64.0D, this.posZ));
            this.setDead();
        }

    }

    /**
     * Builds a structure in the columns with dx²+dz² ≤ 12.25, a radius of 3.5. Layer -1 gets stone
     * within 6.25. Layer 0 gets a stone ring outside 6.25 with portal blocks inside. Layers 1 to
     * 32 are cleared to air. For example, (3,0) with 9 is ring, (2,1) with 5 is portal, and (3,2)
     * with 13 is untouched.
     */
    private void placeBlocks(BlockPos origin) {
        int radius = 4;
        double outerRadiusSq = 12.25D;
        double innerRadiusSq = 6.25D;

        for(int dy = -1; dy <= 32; ++dy) {
            for(int dx = -radius; dx <= radius; ++dx) {
                for(int dz = -radius; dz <= radius; ++dz) {
                    double distanceSq = (double)(dx * dx + dz * dz);

                    if(distanceSq <= outerRadiusSq) {
                        BlockPos pos = origin.offset(dx, dy, dz);

                        if(dy < 0) {
                            if(distanceSq <= innerRadiusSq) {
                                this.world.setBlockState(pos, ConstantHolder.STONE.getDefaultState());
                            }
                        } else if(dy > 0) {
                            this.world.setBlockState(pos, ConstantHolder.AIR.getDefaultState());
                        } else if(distanceSq > innerRadiusSq) {
                            this.world.setBlockState(pos, ConstantHolder.STONE.getDefaultState());
                        } else {
                            this.world.setBlockState(pos, ConstantHolder.PORTAL_BLOCK.getDefaultState());
                        }
                    }
                }
            }
        }

        // The pillar is placed after the loop, so it overwrites the center portal block at the
        // origin and the air above it.
        this.world.setBlockState(origin, ConstantHolder.STONE.getDefaultState());
        this.world.setBlockState(origin.up(), ConstantHolder.STONE.getDefaultState());
        BlockPos top = origin.up(2);

        this.world.setBlockState(top, ConstantHolder.STONE.getDefaultState());
        // The torches occupy the four cells beside the pillar at height 2, which the loop just
        // cleared to air.
        this.world.setBlockState(top.north(), ConstantHolder.TORCH.getDefaultState().withProperty(TorchBlock.FACING, Facing.NORTH));
        this.world.setBlockState(top.south(), ConstantHolder.TORCH.getDefaultState().withProperty(TorchBlock.FACING, Facing.SOUTH));
        this.world.setBlockState(top.west(), ConstantHolder.TORCH.getDefaultState().withProperty(TorchBlock.FACING, Facing.WEST));
        this.world.setBlockState(top.east(), ConstantHolder.TORCH.getDefaultState().withProperty(TorchBlock.FACING, Facing.EAST));
        this.world.setBlockState(origin.up(3), ConstantHolder.STONE.getDefaultState());
        this.world.setBlockState(origin.up(4), ConstantHolder.TOP_BLOCK.getDefaultState());
    }

    @Override
    protected void onDeath() {}

    @Override
    public Entity[] getParts() {
        // Returns the array built in the constructor itself.
        return this.parts;
    }

    @Override
    public boolean canCollide() {
        return false;
    }

    @Override
    public World getBounds() {
        return this.world;
    }

    @Override
    protected String getAmbientSound() {
        return StringDecryptor.decrypt("", -1979974760);
    }

    @Override
    protected String getHurtSound() {
        return StringDecryptor.decrypt("", -2003327896);
    }

    @Override
    protected float getSoundVolume() {
        return 5.0F;
    }
}
