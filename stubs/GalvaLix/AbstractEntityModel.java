// Stand-in for the game's mob base (the host, not rebuilt): a living entity with goal lists and a navigator, run each
// tick as the game runs them.
package GalvaLix;

public class AbstractEntityModel extends Entity5 {
    // How high it jumps; whether it is jumping; a rare extra drop.
    protected float getAnimScaleOverride() {
        return 0.42F;
    }

    public void setBlocking(boolean jumping) {
        this.jumping = jumping;
    }

    public boolean isJumping() {
        return this.jumping;
    }

    protected void initModules() {
    }
    // Whether it runs no AI, and whether its name always shows.
    private boolean noAI, nameShown;

    public boolean getTickCount() {
        return this.noAI;
    }

    public void setTickCount(boolean noAI) {
        this.noAI = noAI;
    }

    public boolean getDelay() {
        return this.nameShown;
    }

    public void setDelay(boolean shown) {
        this.nameShown = shown;
    }

    // Whether its rider steers it.
    public boolean isAttackReady() {
        return false;
    }
    // What the mob is leashed to, if anything.
    private Entity leashHolder;

    public boolean isAlive() {
        return this.leashHolder != null;
    }

    public Entity getOwner() {
        return this.leashHolder;
    }

    public void attack(Entity holder, boolean notify) {
        this.leashHolder = holder;
    }

    // What it attacks, as its targeting goals set it.
    private Entity5 attackTarget;

    public Entity5 getAttackTarget() {
        return this.attackTarget;
    }

    public void setAttackTarget(Entity5 target) {
        this.attackTarget = target;
    }

    // Its own work each tick after its goals ran.
    protected void updateTick() {
    }
    public MoveHelper getMoveHelper() {
        return this.movable;
    }

    // Kept when far from players.
    protected boolean persistent;
    // How fast it turns; the place and turn the server last sent, reached in a number of steps.
    protected float yawSpeed;
    protected int lerpSteps;
    protected double serverX, serverY, serverZ, serverYaw, serverPitch;

    // Health, maximum and name, as a boss bar reads them.
    public float getAspectWidth() {
        return getHealth();
    }

    public float getAspectHeight() {
        return getMaxHealth();
    }

    public AbstractPair getWindow() {
        return getDisplayName();
    }

    // Despawning far from players; a mob kept for good does not.
    protected void onDeath() {
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    // Whether it may vanish when no player is near.
    protected boolean isReadyToAct() {
        return !this.persistent;
    }

    public void enablePersistence() {
        this.persistent = true;
    }

    // Jumps (a slime's hop); the item it drops; it bumps into another entity.
    protected void applyFallDamage() {
    }

    // Swims up in water.
    protected void updateEyeHeightSmall() {
    }

    protected Item getDropItem() {
        return null;
    }

    public void onCollideWithPlayer(Entity7 other) {
    }

    protected void spawnWalkEffects() {
    }
    // The experience it is worth, and the ticks since a player was last near.
    protected int lifetime, idleTicks;

    protected void updateCooldown() {
    }

    // Its melee attack on the target; a mob without one deals none.
    public boolean isValidEntity(Entity7 target) {
        return false;
    }

    protected void onAttach(Entity5 attacker, Entity target) {
    }

    // How much it likes to walk to a place; whether it drops loot when killed.
    public float getBlockWeight(BlockPos pos) {
        return 0.0F;
    }

    protected boolean isRotationEnabled() {
        return false;
    }

    protected String getSwimSound() {
        return null;
    }

    protected String getSplashSound() {
        return null;
    }

    protected String getFallSound(int distance) {
        return null;
    }
    // Held on a lead (no leads in the stand-in).
    public boolean isUsingItem() {
        return false;
    }
    // The mob has eaten grass; a mob that grazes overrides this.
    public void lastScale() {
    }
    // Whether the mob picks up items it walks over.
    protected boolean pickUpLoot;

    public boolean isActive() {
        return this.pickUpLoot;
    }

    public void setCanPickUpLoot(boolean pickUpLoot) {
        this.pickUpLoot = pickUpLoot;
    }

    // The chance that each equipment slot drops when it dies; the armour and weapon it starts with, and their
    // enchanting (the stand-in gives none), and a rare extra drop.
    protected float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};

    protected void equipDefaults(SpawnContext difficulty) {
    }

    protected void enchantEquipment(SpawnContext difficulty) {
    }

    protected void dropExtra() {
    }
    // The mob's senses: whether it sees another entity (nothing blocks the view in the stand-in).
    public Senses rotationYaw() {
        return new Senses();
    }

    public static class Senses {
        public boolean random(Entity other) {
            return true;
        }
    }

    public Controller getNavigation() {
        return this.controller;
    }

    // Hooks that mobs override under these names: a fall, how often it makes its sound, its three sounds, whether it
    // may despawn. The stand-in plays no sounds and takes no fall damage.
    public void setRotation(float distance, float multiplier) {
    }

    public int getMaxDistance() {
        return 80;
    }

    // How far it will drop on its way.
    public int getMaxCount() {
        return 3;
    }

    protected String getTextureName() {
        return null;
    }

    protected String getModelName() {
        return null;
    }

    protected String getShaderName() {
        return null;
    }

    protected boolean shouldRenderOverlay() {
        return true;
    }

    private final AttributeMap attributes = new AttributeMap();

    // The mob's attributes: registered once at creation (every mob has a maximum health and a speed), each then read
    // and set on this mob.
    protected void registerAttributes() {
        addAttribute(app.client.base.GalvaLix.PlayerState.PRIMARY_SPEC);
        addAttribute(app.client.base.GalvaLix.PlayerState.SPEED_SPEC);
    }

    public AttributeContainer addAttribute(GalvaLix.attribute.SettingValue attribute) {
        return this.attributes.register(attribute);
    }

    public AttributeContainer getAttribute(GalvaLix.attribute.SettingValue attribute) {
        return this.attributes.get(attribute);
    }

    // Sounds and drops, as a mob names them.
    protected String getAmbientSound() {
        return null;
    }

    protected String getHurtSound() {
        return null;
    }

    protected String getDeathSound() {
        return null;
    }

    protected void playStepSound(BlockPos pos, BlockState block) {
    }


    protected float getSoundVolume() {
        return 1.0F;
    }

    protected Item createNavigation() {
        return null;
    }

    protected void dropLoot(boolean recentlyHit, int looting) {
    }

    // Drops an item where the mob stands.
    public void dropItem(Item item, int count) {
        dropItem(new ItemStack(item, count), 0.0F);
    }

    // Killed: it drops its loot, the better kind when a player killed it.
    @Override
    protected void onDeath(Element source) {
        if (!this.world.isClientSide) {
            dropLoot(source.getParent() instanceof PlayerEntity, 0);
            if (source.getParent() instanceof PlayerEntity && this.rand.nextFloat() < 0.025F) {
                dropExtra();
            }
        }
    }

    public boolean shouldDropRare() {
        return false;
    }

    // A young mob.
    public boolean isOnCooldown() {
        return false;
    }

    // A player right-clicks the mob.
    public boolean attackEntityAsMob(PlayerEntity player) {
        return false;
    }

    public LookHelper getLookHelper() {
        return this.lookHelper;
    }

    public JumpHelper getActionHelper() {
        return this.tickHandler;
    }

    public java.util.Random getRandom() {
        return this.rand;
    }

    // In water, in lava (the stand-in world has no liquids that it tracks on entities).
    public boolean hasPrimaryCondition() {
        return false;
    }

    public boolean hasSecondaryCondition() {
        return false;
    }

    // How fast the mob turns its head up and down.
    public int getSpeed() {
        return 40;
    }
    public final ModuleManager modules, FloatValue;
    public final ModuleManager targetModules, GoalSelector;
    protected MoveHelper movable;
    protected boolean jumping;
    private final Controller controller;
    private final LookHelper lookHelper = new LookHelper(this);
    private final JumpHelper jumpHelper = new JumpHelper(this);
    protected JumpHelper tickHandler = this.jumpHelper;

    public AbstractEntityModel(World world) {
        super(world);
        this.modules = new ModuleManager(world.theProfiler);
        this.targetModules = new ModuleManager(world.theProfiler);
        this.FloatValue = this.modules;
        this.GoalSelector = this.targetModules;
        this.movable = new MoveHelper(this);
        this.controller = createController(world);
        registerAttributes();
    }

    // The armour slot (1 to 4) a stack is worn in, or 0.
    public static int getSize(ItemStack stack) {
        return stack.getItem() instanceof TableCell2 ? 4 - ((TableCell2) stack.getItem()).endIndex : 0;
    }

    // Its navigator; a mob that moves otherwise makes its own.
    protected Controller createController(World world) {
        return new Controller(this);
    }

    public Controller getSettings() {
        return this.controller;
    }

    public Controller getController() {
        return this.controller;
    }

    public void onUpdate() {
        super.onUpdate();
        this.targetModules.update();
        this.modules.update();
        updateTick();
        this.controller.update();
        this.movable.updateMovement();
    }

    // Where the mob spawned, the biome there, and the number that picks its random texture.
    public BlockPos handler;
    public AbstractTintSource config;
    public int entityId;

    public BlockPos getHandler() {
        return new BlockPos(posX, posY, posZ);
    }

    // Whether the mob may spawn where it stands, and has room there.
    public boolean isTargetable() {
        return true;
    }

    public boolean isValidTarget() {
        return world.getEntitiesInBox(this, getBoundingBox()).isEmpty();
    }

    // The puff shown when a spawner makes the mob.
    public void setDataFlag() {
    }

    // Picks the mob's starting equipment and variant where it first spawns, by how hard the world is.
    public Object updateTargets(BlockState3 place, Object data) {
        return onSpawn(new SpawnContext(this.world.getHeld()), (ActionResult) data);
    }

    public ActionResult onSpawn(SpawnContext context, ActionResult data) {
        return data;
    }
}
