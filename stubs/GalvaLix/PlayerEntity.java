// Stand-in for the game's player entity (the host, not rebuilt): a living entity with an inventory and abilities.
// The game's code reads the inventory and the abilities under several names: they are the same objects.
package GalvaLix;

public class PlayerEntity extends Entity5 {
    public boolean canPlayerEdit(BlockPos pos, Direction2 side, ItemStack stack) {
        return mayUseItemAt(pos, Facing.fromIndex(side.ordinal()), stack);
    }

    public boolean canPlayerEdit(BlockPos pos, Facing side, ItemStack stack) {
        return mayUseItemAt(pos, side, stack);
    }

    // Opens the sign's text editor; the player on the world's side has no screen.
    public void openEditSign(SettingsModule sign) {
    }

    // The player's own inventory window.
    public final Container fileStore = new Container();

    public String getSender() {
        return getName();
    }

    public root.mod.client.GalvaLix.FaceResult dropItem(ItemStack stack, boolean traceItem) {
        return buildPartFrom(stack, traceItem);
    }

    // Drops a stack from the player's hands.
    public root.mod.client.GalvaLix.FaceResult buildPartFrom(ItemStack stack, boolean traceItem) {
        return dropItem(stack, getEyeHeight() - 0.3F);
    }

    // The player's name as chat shows it.
    public TextNode cachedPosition() {
        return getDisplayName();
    }

    // Picked up an item entity: the stand-in shows no pick-up animation.
    public void setStatus(Entity item, int count) {
    }

    // A tick of the player: it touches the entities within reach of its box.
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.world != null && !this.isDead) {
            for (Object o : this.world.getEntitiesInBox(this, getBoundingBox().index(1.0, 0.5, 1.0))) {
                if (o instanceof Entity3 && !((Entity3) o).isDead) {
                    ((Entity3) o).addEntity(this);
                }
            }
            // Each stack in the main slots has its item's tick (a held map paints the ground around the player).
            for (int i = 0; i < this.inventory.mainInventory.length; i++) {
                ItemStack stack = this.inventory.mainInventory[i];
                if (stack != null && stack.getItem() != null) {
                    stack.getItem().drawEntity(stack, this.world, this, i, i == this.inventory.currentItem);
                }
            }
        }
    }
    // The player's personal chest, which every ender chest opens.
    public final app.core.impl.GalvaLix.SkinHandle enderChest = new app.core.impl.GalvaLix.SkinHandle();

    // Opens what an interaction object at a block gives the player (a crafting table's grid, an anvil's inputs).
    public void displayGui(Registrable owner) {
        this.openContainer = owner.register(this.inventory, (AbstractCombatModule) this);
    }

    public boolean tryAttach(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }

    public boolean canReach(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }

    public void setFlags(Object statistic) {
        awardStat(statistic);
    }

    public boolean canAttack(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }

    public boolean isValid(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }

    public boolean canAttach(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }

    public TextNode getDisplayName() {
        return new TextNode(getName());
    }

    // Whether the cheat client's friends list holds the player.
    public boolean isFriend() {
        return ModuleRegistry2.hasModuleNamed(getName());
    }

    public boolean isCrouching() {
        return isSneaking;
    }

    /**
     * Always 0 in this stub; the game returns the absorption hearts the player has.
     */
    public float getAbsorptionAmount() {
        return 0.0F;
    }


    public void addItem(ItemStack stack, boolean randomly) {
        update(stack, randomly);
    }

    public ItemStack getHeldItem() {
        return this.inventory.getCurrentItem();
    }
    public int experienceLevel;

    public void applyEffect(Object statistic) {
        register(statistic);
    }

    public void awardStat(Object statistic) {
        register(statistic);
    }

    public boolean canPlace(BlockPos pos, Facing facing, ItemStack stack) {
        return mayUseItemAt(pos, facing, stack);
    }
    public final PlayerInventory inventory = new PlayerInventory(this);
    public final PlayerInventory cooldowns = inventory, excluded = inventory;
    // The inventory, as a map asks whether it holds the map's stack.
    public final PlayerInventory filter = inventory, description = inventory;
    public final Abilities capabilities = new Abilities();
    public final Abilities abilities = capabilities, GameSettings2 = capabilities;
    private ItemStack itemInUse;
    // The fishing hook the player has cast, if any.
    public Entity3 heldItemTask;

    // Whether the player holds an item in use (a raised sword blocks), as the held-item renderer asks.
    public boolean isLeftHanded() {
        return itemInUse != null;
    }
    private int itemInUseCount;

    public PlayerEntity() {
    }

    public PlayerEntity(World world) {
        super(world);
    }

    // Starts using the held item for the given number of ticks (eating, drawing a bow).
    public void startUsingItem(ItemStack stack, int ticks) {
        this.itemInUse = stack;
        this.itemInUseCount = ticks;
    }

    /**
     * Always true here; the game refuses when the player may not build (adventure mode) and the
     * stack allows no edit.
     */
    public boolean mayUseItemAt(BlockPos pos, Facing facing, ItemStack stack) {
        return true;
    }

    // Drops a stack in front of the player (no dropped-item entity here yet: the stack is gone).
    public void update(ItemStack stack, boolean randomly) {
    }

    // Counts a statistic (use, craft, ...): the game keeps no statistics here.
    public void register(Object statistic) {
    }

    public void setCurrentItem(Object statistic) {
        register(statistic);
    }

    private final java.util.UUID uuid = java.util.UUID.randomUUID();
    private String name = "";

    public java.util.UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void writeNbt(NbtCompound tag) {
        tag.putDouble("x", posX);
        tag.putDouble("y", posY);
        tag.putDouble("z", posZ);
    }

    public void readNbt(NbtCompound tag) {
        setPosition(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
    }

    public ItemStack getSlot(int slot) {
        return this.inventory.armorInventory[slot];
    }

    public void setSlot(int slot, ItemStack stack) {
        this.inventory.armorInventory[slot] = stack;
    }

    public boolean tracked, isSneaking;
    public int trackCount, ping;
    private final PlayerTeam team = new PlayerTeam();

    public com.mojang.authlib.GameProfile getGameProfile() {
        return new com.mojang.authlib.GameProfile(getUuid(), getName());
    }

    public PlayerTeam getTeam() {
        return team;
    }
    public Container openContainer;

    /**
     * Always false, whatever gameMode holds; the game answers from the player's game mode.
     */
    public boolean isSpectator() {
        return false;
    }

    public boolean hasAnyPasses() {
        return false;
    }

    public long getTimeSinceHit() {
        return ticksExisted;
    }

    public int getFlags() {
        return getEntityId();
    }

    public boolean isSneaking() {
        return isSneaking;
    }

    public boolean isFalling() {
        return !onGround && motionY < 0;
    }

    public TextNode getNameTag() {
        return new TextNode(getName());
    }

    // Opens a block entity's inventory (or another inventory, as a chest) as the player's open container.
    public void displayGUIChest(Inventory inventory) {
        if (inventory instanceof LockableTileEntity) {
            this.openContainer = ((LockableTileEntity) inventory).createContainer(this.inventory, this);
        } else {
            this.openContainer = new ChestContainer2(this.inventory, inventory, this);
        }
    }

    public ConstantsHolderB gameMode = ConstantsHolderB.SURVIVAL;

    public void setArgument(ConstantsHolderB mode) {
        gameMode = mode;
    }

    public void applyArgument(ConstantsHolderB mode) {
        setArgument(mode);
    }

    // Opens the command block editor; the server stand-in shows no screens.
    public void onAttach(AbstractChatModule commandBlock) {
    }

    // A player's skin by name, and its download; no skin server is reached here, so the location stays unfilled.
    public static ResourceLocation getSkin(String name) {
        return new ResourceLocation("skins/" + name);
    }

    public static void setSkin(ResourceLocation location, String name) {
    }

    public void setCooldown(Object statistic) {
        awardStat(statistic);
    }

    public ItemStack getHeldItemMainhand() {
        return getHeldItem();
    }

    // Whether it may drop a head for its kill, and counts the one it dropped: a player drops none.
    public boolean isLoaded() {
        return false;
    }

    public void dropAll() {
    }

    public void swingItem() {
    }

    // Where the player sleeps (null while awake); lying down in a bed always succeeds for the stand-in.
    public BlockPos anchorPosition;

    public MoveResult2 getMoveResult(BlockPos pos) {
        anchorPosition = pos;
        return MoveResult2.NONE;
    }

    // The parts of its skin the player shows: all of them.
    public final java.util.Set<GalvaLix.skin.ModelPart> shownParts = java.util.EnumSet.allOf(GalvaLix.skin.ModelPart.class);

    public boolean isPartVisible(GalvaLix.skin.ModelPart part) {
        return shownParts.contains(part);
    }

    // Whether the server asked the player's debug overlay to hide where the player is.
    public boolean reducedDebug;

    public boolean hasReducedDebug() {
        return reducedDebug;
    }
}
