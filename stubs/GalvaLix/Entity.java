// Stand-in for the game's entity base (the host, not rebuilt): position, motion, rotation, size and the tick.
package GalvaLix;

import java.util.Random;

public class Entity implements CommandSender, Transition, CameraEntity {
    @Override
    public TextNode getDisplayName() {
        // This is plain text, with none of the game's team formatting or hover event.
        return new TextNode(getName());
    }

    public void setMotion(double x, double y, double z) {
        this.motionX += x;
        this.motionY += y;
        this.motionZ += z;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean hasCustomName() {
        return !customName.isEmpty();
    }

    public String getCustomName() {
        return customName;
    }

    // Damage from a source: a plain entity takes none.
    public boolean shouldApplyEffect(Element source, float amount) {
        return false;
    }
    public int getWorldHeight() {
        return getEntityId();
    }

    public BoundingBox getBox() {
        return new BoundingBox(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public float getDistanceScale(Entity other) {
        return getDistanceToEntity(other);
    }


    public boolean isValid() {
        return !this.isDead;
    }

    // The squared distance to another entity.
    public double distanceTo(Entity other) {
        return getDistanceSq(other.posX, other.posY, other.posZ);
    }


    // A watched value of the entity changed.
    public void markDirty(int id) {
    }
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public float width = 0.6F, height = 1.8F;
    public boolean onGround, isDead;
    public float fallDistance;
    public int ticksExisted;
    public Random rand = new Random();
    public World world;
    public String customName = "";
    private final java.util.UUID uniqueId = java.util.UUID.randomUUID();

    public Entity() {
    }

    public Entity(World world) {
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getEyeHeight() {
        return this.height * 0.85F;
    }

    public float getDistanceToEntity(Entity other) {
        double dx = this.posX - other.posX, dy = this.posY - other.posY, dz = this.posZ - other.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean isDead() {
        return this.isDead;
    }

    // Speeds up along its own heading, sideways and forward, by the friction's share.
    public void moveFlying(float strafe, float forward, float friction) {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            f = friction / Math.max(1.0F, MathHelper.sqrt(f));
            strafe *= f;
            forward *= f;
            float sin = MathHelper.sin(rotationYaw * (float) Math.PI / 180.0F), cos = MathHelper.cos(rotationYaw * (float) Math.PI / 180.0F);
            motionX += strafe * cos - forward * sin;
            motionZ += forward * cos + strafe * sin;
        }
    }

    // The parts of a many-part entity (none for one part), and the kill command's end.
    public Entity[] getParts() {
        return null;
    }

    public void updatePassenger() {
        setDead();
    }

    public void setDead() {
        this.isDead = true;
    }

    // One tick: remembers the last position and rotation, then moves by the motion.
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.prevRotationYaw = this.rotationYaw;
        this.prevRotationPitch = this.rotationPitch;
        this.ticksExisted++;
        // The move here skips collisions and the rest of the game's entity tick.
        setPosition(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    // A box set apart from the size, as hanging entities set theirs.
    private BoundingBox fixedBox;

    public void setBoundingBox(BoundingBox box) {
        this.fixedBox = box;
    }

    public BoundingBox getBoundingBox() {
        return this.fixedBox != null ? this.fixedBox : new BoundingBox(this.posX - this.width / 2, this.posY, this.posZ - this.width / 2,
                this.posX + this.width / 2, this.posY + this.height, this.posZ + this.width / 2);
    }

    public Vec34 position() {
        return new Vec34(this.posX, this.posY, this.posZ);
    }

    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public void setDeltaMovement(Vec34 motion) {
        this.motionX = motion.x;
        this.motionY = motion.y;
        this.motionZ = motion.z;
    }

    // Writes and reads the entity's state (the stand-in keeps none beyond its position).
    public void save(NbtCompound tag) {
    }

    public void load(NbtCompound tag) {
    }

    public int dimension;


    public int getAge() {
        return ticksExisted;
    }

    public float getDistanceTo(Entity other) {
        return getDistanceToEntity(other);
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x, dy = this.posY - y, dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String getName() {
        // This is empty when no custom name is set, where the game falls back to the entity's
        // translated name.
        return customName;
    }

    public java.util.UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return false;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public BlockPos getPosition() {
        return new BlockPos(posX, posY + 0.5, posZ);
    }

    @Override
    public Entity getEntity() {
        return this;
    }

    public boolean isVisible() {
        return true;
    }

    public double distanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // The squared distance from the entity to a block position.
    public double getDistance(BlockPos pos) {
        double dx = posX - pos.getX(), dy = posY - pos.getY(), dz = posZ - pos.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    // The scoreboard team the entity is on, if any.
    public SettingBase getSettingKey() {
        return world == null ? null : world.getNodeIndex().getAliasGroup(getName());
    }

    private static int nextEntityId;
    private final int entityId = nextEntityId++;

    public int getEntityId() {
        return entityId;
    }

    @Override
    public Vec34 getPositionVector() {
        return position();
    }

    private final app.core.main.GalvaLix.ModuleHandler stats = new app.core.main.GalvaLix.ModuleHandler();

    // Where the entity's command result counts are written to scores.
    public app.core.main.GalvaLix.ModuleHandler getCommandStats() {
        return stats;
    }

    public Entity ridingEntity;

    // A minecart of the type at the place.
    public static Entity create(World world, double x, double y, double z, GalvaLix.entity.EntityFactory type) {
        return type == GalvaLix.entity.EntityFactory.TNT ? new PlayerEntity2(world, x, y, z) : new SpawnedEntity(world, x, y, z);
    }

    public void setEnabled(String name) {
        customName = name;
    }

    public boolean canInteract() {
        return ridingEntity != null;
    }

    public void startRiding(Entity mount) {
        ridingEntity = mount;
    }

    public int getId() {
        return getEntityId();
    }

    // The experience an orb is worth; other entities are worth none.
    public int getYaw() {
        return 0;
    }

    // A command's result count, written to the score its kind is bound to.
    @Override
    public void onWorldEvent(Chat2 type, int amount) {
        getCommandStats().runSlot(this, type, amount);
    }

    // The horizontal facing the entity looks along.
    public Facing getHorizontalFacing() {
        return Facing.fromHorizontalIndex(MathHelper.floor(rotationYaw * 4.0F / 360.0F + 0.5D) & 3);
    }

    public Direction2 getFacingDirection() {
        return Direction2.fromIndex(getHorizontalFacing().getIndex());
    }

    // How far above it a rider sits.
    public double getMountedYOffset() {
        return this.height * 0.75;
    }

    // Sneaking and sprinting, as the mob's moves set them.
    private boolean sneaking, sprinting;

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }
}
