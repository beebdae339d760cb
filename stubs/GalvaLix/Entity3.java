// Stand-in for the game's entity base under another name: see Entity. The names form one line of subclasses, so one object answers to each.
package GalvaLix;

public class Entity3 extends Entity {
    // Pushed out of blocks it is stuck in, in water last tick, before its first tick, air left: the stand-in keeps these plain.
    public boolean noClip, isLocked, needsUpdate = true;
    protected int air = 300;

    protected boolean moveEntity(double x, double y, double z) {
        return false;
    }

    public void setLabel(int air) {
        this.air = air;
    }

    // The air left after a breath under water.
    protected int transformIndex(int air) {
        return air - 1;
    }

    // Splashes as it falls into water.
    protected void onDisable() {
    }

    // Burnt by fire it stands in; a plain entity takes the fire damage.
    protected void setOffset(int amount) {
        shouldApplyEffect(Element.defaultInstance, amount);
    }

    // A player touches it.
    public void addEntity(PlayerEntity player) {
    }

    // Invisible (no invisibility in the stand-in).
    public boolean hasIndex() {
        return false;
    }

    public void updateTargetPosition(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    // A status the server sent for it; a plain entity has none to show.
    public void handleEvent(byte state) {
    }

    // Ran into a wall this tick.
    public boolean isMoving;

    public void causeFallDamage(float distance, float multiplier) {
    }

    // Drops the stack as an item entity a little above it.
    public root.mod.client.GalvaLix.FaceResult dropItem(ItemStack stack, float offsetY) {
        root.mod.client.GalvaLix.FaceResult item = new root.mod.client.GalvaLix.FaceResult(this.world, this.posX, this.posY + offsetY, this.posZ, stack);
        this.world.spawnEntity(item);
        return item;
    }

    // How much an explosion's strength falls off through a block (no block resists in the stand-in), and whether the
    // explosion breaks it.
    public float getFrictionModifier(BlockShape explosion, World world, BlockPos pos, BlockState3 state) {
        return 0.0F;
    }

    public boolean shouldBlockMovement(BlockShape explosion, World world, BlockPos pos, BlockState3 state, float strength) {
        return true;
    }

    // Hit by an entity: true ends the hit there.
    public boolean canCollideWith(Entity3 attacker) {
        return false;
    }

    public Facing getHost() {
        return Facing.fromYaw(this.rotationYaw);
    }

    // Whether a loaded position is set again after loading.
    protected boolean canRender() {
        return true;
    }

    // Placed where the server says, over some ticks; the stand-in places it at once.
    public void moveTo(double x, double y, double z, float yaw, float pitch, int ticks, boolean teleport) {
        moveTo(x, y, z, yaw, pitch);
    }

    // Struck by lightning.
    public void onAttack(Entity3 lightning) {
    }

    // Stands in a portal; the stand-in world leads nowhere.
    public void onBlockEntered(BlockPos portal) {
    }

    // Leaves a trail of particles as it runs; a plain entity leaves none.
    public void postTick() {
    }

    public boolean isSilent() {
        return false;
    }

    // Whether hitting it with an item counts as an attack.
    public boolean isTransparent() {
        return true;
    }

    public void playSound(String sound, float volume, float pitch) {
        this.world.playSound(this, sound, volume, pitch);
    }
    public boolean hurt(Element source, float amount) {
        return shouldApplyEffect(source, amount);
    }

    public void drawText(String sound, float volume, float pitch) {
        world.playSound(this, sound, volume, pitch);
    }

    protected final java.util.Random random = this.rand;
    public int fire;
    // Takes no harm from fire; and whether it burns now.
    public boolean cullable;

    public boolean isImmuneToFire() {
        return this.fire > 0 && !this.cullable;
    }
    public boolean blocksSpawning;

    // Whether walking on it counts as a step; plain entities step.
    protected boolean isReady() {
        return true;
    }

    // Settles the entity in any water it stands in; none is tracked in the stand-in world.
    public boolean updateOnGround() {
        return isInWater();
    }

    // Moves by the amount unless a solid block is in the way; stopped going down, it is on the ground.
    public void move(double x, double y, double z) {
        // A blocked move is dropped whole, unlike the game, which moves the entity as far as the
        // blocks allow.
        if (this.world != null && !this.world.getCollidingBoxes(this, getBoundingBox().offset(x, y, z)).isEmpty()) {
            this.onGround = y < 0.0;
            return;
        }
        this.onGround = false;
        setPosition(this.posX + x, this.posY + y, this.posZ + z);
    }
    private final DataWatcher data = new DataWatcher(this);

    // The entity's watched values, synced to the clients.
    public DataWatcher getData() {
        return this.data;
    }

    // Sets up the entity's watched values.
    protected void onTick() {
    }

    // Whether this is the entity or a part of it.
    public boolean isPartOf(Entity3 other) {
        return this == other;
    }

    // Light and view distance as the renderer asks for them; the stand-in lights every entity fully.
    public int computeSlot(float partialTicks) {
        return 15728880;
    }

    public float getBrightness(float partialTicks) {
        return 1.0F;
    }

    /**
     * A fixed 64-block radius (64 squared is 4096); the game widens it for larger entities.
     */
    public boolean isWithinRenderDistance(double distanceSq) {
        return distanceSq < 4096.0;
    }

    // Struck: a plain entity does nothing more.
    protected void resetIdleTicks() {
    }

    public void updateHookMotion() {
    }

    public void setOnFire(int seconds) {
        this.fire = Math.max(this.fire, seconds * 20);
    }

    public boolean canCollide() {
        return false;
    }

    public boolean isSpectator(Entity other) {
        return this == other;
    }

    /**
     * Always false here; the game tells whether the entity stands in water.
     */
    public boolean isInWater() {
        return false;
    }

    public float getBobberHeight() {
        return 0.0F;
    }

    public boolean isValidTarget(Element source) {
        return false;
    }

    // Where the entity looks.
    public Vec34 getVectorFromAngle() {
        float yaw = -this.rotationYaw * 0.017453292F - (float) Math.PI, pitch = -this.rotationPitch * 0.017453292F;
        float horizontal = -MathHelper.cos(pitch);
        return new Vec34(MathHelper.sin(yaw) * horizontal, MathHelper.sin(pitch), MathHelper.cos(yaw) * horizontal);
    }

    // The entity's own saved values beyond its position.
    protected void serialize(NbtCompound tag) {
    }

    protected void applyState(NbtCompound tag) {
    }

    protected NbtList toDoubleList(double... values) {
        NbtList list = new NbtList();
        for (double value : values) {
            list.add(new DoubleTag(value));
        }
        return list;
    }

    public Entity3() {
    }

    public Entity3(World world) {
        super(world);
        onTick();
    }

    private static int nextId;
    private final int entityId = nextId++;

    public int getEntityId() {
        return entityId;
    }

    // Whether the mouse can pick the entity; a plain entity cannot.
    public boolean isHidden() {
        return false;
    }

    // The entity riding on this one.
    public Entity3 rider;

    public void setNext(Entity3 rider) {
        this.rider = rider;
    }

    // The entity's saved state: its position.
    public void write(CompoundTag tag) {
        tag.putDouble("x", posX);
        tag.putDouble("y", posY);
        tag.putDouble("z", posZ);
    }

    public void read(CompoundTag tag) {
        setPosition(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
    }

    // What the renderers read: glowing and invisible (neither in the stand-in), the look vector, crash details.
    public boolean isGlowing() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }

    public Vec34 getVectorForRotation(float partialTicks) {
        return getVectorFromAngle();
    }

    public void addEntityCrashInfo(StackReport report) {
    }

    // Caught in a web.
    public void onInitialized() {
    }

    public boolean playSound(Element source, float amount) {
        return hurt(source, amount);
    }
}
