// Stand-in for the game's block base: material, state container and default state, metadata mapping.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class BlockState {
    // What the liquid base asks of a block, under the names it gives it.
    protected BlockState setFlowable(boolean random) {
        return setTickRandomly(random);
    }

    public boolean isReplaceable(Tickable world, BlockPos pos) {
        return !material.isSolid();
    }

    public boolean isFlammable() {
        return isOpaqueCube();
    }

    public boolean canStay(BlockState3 state, boolean hitLiquids) {
        return true;
    }

    public boolean isSideSolid(Tickable world, BlockPos pos, Facing side) {
        return world.getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    public boolean shouldRenderSide(Tickable world, BlockPos pos, Facing side) {
        return shouldSideBeRendered(world, pos, side);
    }

    public boolean isFullBlock() {
        return isOpaqueCube();
    }

    public Vec34 modifyAcceleration(World world, BlockPos pos, Entity entity, Vec34 motion) {
        return motion;
    }

    public int getPackedLight(Tickable world, BlockPos pos) {
        return world.getCombinedLight(pos, 0);
    }

    public void onNeighborBlockChange(World world, BlockPos pos, BlockState3 state, BlockState neighbor) {
    }

    // How much of its speed an entity sliding on it keeps.
    public float slipperiness = 0.6F;

    public String getText() {
        return getUnlocalizedName();
    }

    public String describe() {
        return getUnlocalizedName();
    }

    public boolean isReplaceable(World world, BlockPos pos) {
        return canBeReplaced(world, pos);
    }

    public boolean allows(World world, BlockPos pos) {
        return canPlace(world, pos);
    }

    public static BlockState getState(int id) {
        return byId(id);
    }

    public String getName() {
        return getUnlocalizedName();
    }


    public Material4 isDamaged() {
        return getMaterial();
    }
    public static final EmptyValue registry = new EmptyValue();

    public static int getId(BlockState block) {
        return registry.getId(block);
    }
    public final Material4 material, colorRgb, trailRenderer;
    protected final Binding blockState;
    protected final Binding stateContainer;
    private BlockState3 defaultState;

    public BlockState(Material4 material) {
        this(material, material.updateQuality());
    }

    public BlockState(Material4 material, ConfigFlags color) {
        this.material = this.colorRgb = this.trailRenderer = material;
        this.blockState = this.stateContainer = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    // The block's states, made once (blocks name the maker in several ways; a block with no properties has one state).
    protected Binding createBlockState() {
        Binding states = createBinding();
        return states != null ? states : new Binding((Block) this);
    }

    public Binding getBlockState() {
        return blockState;
    }

    public Binding classifier() {
        return blockState;
    }

    public BlockState3 getDefaultState() {
        return defaultState;
    }

    protected void setDefaultState(BlockState3 state) {
        this.defaultState = state;
    }

    public Material4 getMaterial() {
        return material;
    }

    public Block getBlock() {
        return (Block) this;
    }

    // States from and to metadata, under the names the blocks give them.
    public BlockState3 getStateFromMeta(int meta) {
        return getValueAt(meta);
    }

    public BlockState3 getValueAt(int meta) {
        return fromIndex(meta);
    }

    public int getMetaFromState(BlockState3 state) {
        return getAmount(state);
    }

    public int getAmount(BlockState3 state) {
        return getPriority(state);
    }

    public BlockState3 defaultState() {
        return getDefaultState();
    }

    public BlockState3 defaultBlockState() {
        return getDefaultState();
    }

    public BlockState3 getBaseState() {
        return getDefaultState();
    }

    public BlockState3 getState() {
        return getDefaultState();
    }

    public BlockState3 getDefault() {
        return getDefaultState();
    }

    public boolean isAir() {
        return material == Material4.AIR;
    }

    public boolean isSolid() {
        return material.isSolid();
    }

    public boolean canPlace(World world, BlockPos pos) {
        return active(world, pos);
    }

    public boolean active(World world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().material.isReplaceable();
    }

    // Whether the block may be placed against a side (blocks name it two ways).
    public boolean canPlace(World world, BlockPos pos, Direction2 side) {
        return canConnectTo(world, pos, side);
    }

    public boolean canReplace(World world, BlockPos pos) {
        return canPlace(world, pos);
    }

    public boolean canBeReplaced(World world, BlockPos pos) {
        return getMaterial().isReplaceable();
    }

    public static boolean matches(BlockState a, BlockState b) {
        return a == b;
    }

    public static String describe(BlockState block) {
        return String.valueOf(block);
    }

    protected double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    public void updateBounds() {
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMinZ() {
        return minZ;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMaxZ() {
        return maxZ;
    }

    public boolean isPassable() {
        return !getMaterial().isSolid();
    }

    public double getBoundsX() {
        return getMinX();
    }

    public double getBoundsY() {
        return getMinY();
    }

    public double getBoundsZ() {
        return getMinZ();
    }

    public ConfigFlags getDrop(BlockState p0) {
        return null;
    }

    public String getUnlocalizedName() {
        return null;
    }

    public ConfigFlags getFlags(BlockState3 p0) {
        return null;
    }

    public EntityRenderer getItemDropped(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public void getSubBlocks(EntityRenderer p0, IndexedRegistryEntry p1, List p2) {
    }

    public int damageDropped(BlockState3 p0) {
        return readValue(p0);
    }

    public int readValue(BlockState3 state) {
        return getDamageDropped(state);
    }

    public void updateTick(World p0, BlockPos p1, BlockState p2) {
    }

    public void neighborChanged(World p0, BlockPos p1, BlockState p2, Block p3) {
    }

    public void randomTick(World p0, BlockPos p1, BlockState p2, Random p3) {
    }

    public Item getItemDropped(BlockState p0, Random p1, int p2) {
        return null;
    }

    public Item getPickBlock(World p0, BlockPos p1) {
        return null;
    }

    protected ItemStack createItemStack(BlockState p0) {
        return null;
    }

    public void onBlockAdded(World p0, BlockPos p1, BlockState3 p2) {
        typedValue(p0, p1, p2);
    }

    public void typedValue(World world, BlockPos pos, BlockState3 state) {
    }

    // A neighbour changed (the world calls the first), under the names the blocks give it.
    public void neighborChanged(World world, BlockPos pos, BlockState3 state, Block neighbor) {
        neighborChanged(world, pos, state, (BlockState) neighbor);
    }

    public void neighborChanged(World p0, BlockPos p1, BlockState3 p2, BlockState p3) {
        updateEntityState(p0, p1, p2, (Block) p3);
        neighborChanged(p0, p1, p2.getBlock(), (Block) p3);
    }

    public void updateEntityState(World world, BlockPos pos, BlockState3 state, Block neighbor) {
    }

    public void updateTick(World p0, BlockPos p1, BlockState3 p2) {
    }

    // The game's right click on a block; blocks give the hook two other forms, which it hands on to.
    public boolean onBlockActivated(World p0, BlockPos p1, BlockState3 p2, PlayerEntity p3, Facing p4, float p5, float p6, float p7) {
        return p3 instanceof AbstractCombatModule ? onBlockActivated(p0, p1, p2, (AbstractCombatModule) p3, p4, p5, p6, p7)
                : onBlockActivated(p0, p1, p2, p3, Direction2.of(p4), p5, p6, p7);
    }

    public int getWeight(Random p0) {
        return 0;
    }

    protected ItemStack getItem(BlockState3 p0) {
        return null;
    }

    // The block's drops where it broke (the world calls it when a block is destroyed with drops).
    public void trySpawn(World p0, BlockPos p1, BlockState3 p2, float p3, int p4) {
        populate(p0, p1, p2, p3, p4);
    }

    public int getWeakPower(World p0, BlockPos p1) {
        return 0;
    }

    public void getSubBlocks(Item p0, IndexedRegistryEntry p1, List p2) {
    }

    public Item pickItem(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public int rollBaseCount(Random p0) {
        return 0;
    }

    public int rollCount(int p0, Random p1) {
        return 0;
    }

    public int pickCount(Random p0) {
        return 0;
    }

    public int pickSpread(int p0, Random p1) {
        return 0;
    }

    protected boolean requiresSolidBase() {
        return false;
    }

    public Item generate(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    public HitboxOwner getStateAt(BlockState3 p0) {
        return null;
    }

    public void handleEvent(World p0, BlockPos p1, BlockState3 p2, Entity7 p3) {
    }

    public boolean isHidden() {
        return false;
    }

    public BoundingBox getCollisionBox(World p0, BlockPos p1, BlockState3 p2) {
        return null;
    }

    // An entity stands in the block's place (the world calls the first), under the names the blocks give it.
    public void onEntityWalk(World world, BlockPos pos, BlockState3 state, Entity3 entity) {
        onEntityCollidedWithBlock(world, pos, state, entity);
    }

    public boolean canActivate() {
        return false;
    }

    public Item selectNext(BlockState3 p0, Random p1, int p2) {
        return null;
    }

    protected boolean isAllowed() {
        return false;
    }

    public ArrayBufferKind getDefaultConfig() {
        return null;
    }

    public boolean isCacheable() {
        return false;
    }

    public boolean shouldReplace(World p0, BlockPos p1, Facing p2) {
        return false;
    }

    public int rollSpawn(Random p0) {
        return 0;
    }

    public ArrayBufferKind getKind() {
        return null;
    }

    public boolean isRemovable() {
        return false;
    }

    protected boolean isValidTarget() {
        return false;
    }

    public GalvaLix.sound.BlockState2 getCategory() {
        return null;
    }

    public void update(World p0, BlockPos p1, Entity7 p2, float p3) {
    }

    public void update(World p0, Entity7 p1) {
    }

    public void update(World p0, BlockPos p1, Entity7 p2) {
    }

    public int getValue(BlockState3 p0) {
        return 0;
    }

    public void collectEntries(Item p0, IndexedRegistryEntry p1, List p2) {
    }

    public BlockState3 getOption(int p0) {
        return null;
    }

    public int getDefault(BlockState3 p0) {
        return 0;
    }

    protected Binding createBinding() {
        return createContainer();
    }

    protected BlockStateContainer createContainer() {
        return null;
    }

    protected void setModuleSetting(BlockState3 state) {
        setDefaultState(state);
    }

    public BlockState3 getRegistry() {
        return getDefaultState();
    }

    public void addValuesTo(EntityRenderer item, IndexedRegistryEntry tab, List list) {
    }

    public BlockState3 getStateForPlacement(World p0, BlockPos p1, Facing p2, float p3, float p4, float p5, int p6, Entity2 p7) {
        return null;
    }

    protected ItemStack getDroppedItem(BlockState3 p0) {
        return null;
    }

    public HitboxOwner getRenderType(BlockState3 p0) {
        return null;
    }

    public int getMeta(BlockState3 p0) {
        return 0;
    }

    private IndexedRegistryEntry creativeTab;
    private float lightValue;

    public BlockState setCreativeTab(IndexedRegistryEntry tab) {
        this.creativeTab = tab;
        return this;
    }

    public BlockState setSettings(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    public BlockState setEntry(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    public BlockState setMaterial(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    public BlockState setLightLevel(float value) {
        this.lightValue = value;
        return this;
    }

    public String getBaseName() {
        return "";
    }

    protected float speed = 0.6F;

    public BlockState setRegistry(BlockState3 state) {
        setDefaultState(state);
        return this;
    }

    public BlockState3 getRoot() {
        return getDefaultState();
    }

    public BlockState3 getBlocks() {
        return getDefaultState();
    }

    // Whether the block keeps a block entity in its place.
    protected boolean canOpenDoors;

    public int getMaxFallHeight() {
        return 3;
    }

    // The block is replaced or removed (the world calls it), under the names the blocks give it.
    public void breakBlock(World world, BlockPos pos, BlockState3 state) {
        onBlockChanged(world, pos, state);
    }

    public void onBlockChanged(World world, BlockPos pos, BlockState3 state) {
    }

    // A block event at the block's place (the world calls it); true when handled.
    public boolean canAttach(World world, BlockPos pos, BlockState3 state, int id, int param) {
        return playSound(world, pos, state, id, param);
    }

    public boolean playSound(World world, BlockPos pos, BlockState3 state, int id, int param) {
        return false;
    }

    // The block entity it makes, under the names the blocks give it.
    public TileEntity createTileEntity(World world, int meta) {
        return createTileEntity((GameWorld) world, meta);
    }

    public AnimationBase createTileEntity(GameWorld world, int meta) {
        return createChunk((World) world, meta);
    }

    public AnimationBase createChunk(World world, int meta) {
        return createEntityState(world, meta);
    }

    public AnimationBase createEntityState(World world, int meta) {
        return null;
    }

    public Item generateChunk(BlockStateInfo state, Random random, int fortune) {
        return null;
    }

    public int getMinHeight(Random random) {
        return 1;
    }

    public void populate(World world, BlockPos pos, BlockStateInfo state, float chance, int fortune) {
        dropBlockAsItemWithChance(world, pos, (BlockState3) state, chance, fortune);
    }

    // Experience dropped where the block broke; the stand-in world keeps no orbs.
    protected void populateAt(World world, BlockPos pos, int amount) {
    }

    public boolean hasSkylight() {
        return true;
    }

    public int getDimensionId() {
        return 3;
    }

    public Item createDecorator(World world, BlockPos pos) {
        return null;
    }

    // Whether the block keeps a block entity; the plain blocks here keep none.
    public boolean hasBlockEntity() {
        return false;
    }

    public BlockState3 getValue() {
        return getDefaultState();
    }

    // The redstone power the block gives a neighbour on a side.
    public int getWeakPower(Tickable access, BlockPos pos, BlockState3 state, Facing side) {
        return 0;
    }

    // Right and left clicks of a player on the block.
    public boolean renderEntity(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void renderOverlay(World world, BlockPos pos, AbstractCombatModule player) {
    }

    public int getRenderLayer() {
        return 3;
    }

    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState3 state) {
        return null;
    }

    public int tickRate(World world) {
        return 10;
    }

    public boolean isOpaqueCube() {
        return !isAir();
    }

    public boolean isFullCube() {
        return true;
    }

    public boolean canConnectTo(World world, BlockPos pos, Facing facing) {
        return false;
    }

    public boolean canConnectToNeighbours(World world, BlockPos pos) {
        return false;
    }

    public BlockState3 onBlockPlaced(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, Entity2 placer) {
        return getStateFromMeta(meta);
    }

    public void setBlockBoundsBasedOnState(Tickable access, BlockPos pos) {
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY, float hitZ) {
        return onBlockActivated(world, pos, state, (PlayerEntity) player, Direction2.of(side), hitX, hitY, hitZ);
    }

    public void onNeighborBlockChange(World world, BlockPos pos, BlockState3 state) {
    }

    public int getStrongPower(Tickable access, BlockPos pos, BlockState3 state, Facing side) {
        return 0;
    }

    public boolean canProvidePower() {
        return false;
    }

    public void updateTick(World world, BlockPos pos, BlockState3 state, Random random) {
    }

    public void randomTick(World world, BlockPos pos, BlockState3 state, Random random) {
    }

    public void SpeedModule() {
    }

    public void onEntityCollidedWithBlock(World world, BlockPos pos, BlockState3 state, Entity3 entity) {
        updateConnections(world, pos, state, entity);
    }

    // Whether the world ticks the block at random.
    public boolean loaded;

    protected BlockState setTickRandomly(boolean random) {
        this.loaded = random;
        return this;
    }

    // The block's box inside its place, under the names the blocks read it by.
    protected double SpeedModule, posX, posY, boxSize, DisplayHelper = 1.0, NoiseGenerator = 1.0;

    protected void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        SpeedModule = this.minX = minX;
        posX = this.minY = minY;
        posY = this.minZ = minZ;
        boxSize = this.maxX = maxX;
        DisplayHelper = this.maxY = maxY;
        NoiseGenerator = this.maxZ = maxZ;
    }

    // A normal cube that redstone parts may stand on.
    public boolean isConnectable() {
        return material.isSolid() && isFullCube();
    }

    // Drops the block's items where it stood; the stand-in world keeps no item entities.
    public void updateState(World world, BlockPos pos, BlockState3 state, int fortune) {
    }

    // How long the block takes to break.
    protected float blockHardness;

    protected BlockState setHardness(float hardness) {
        this.blockHardness = hardness;
        return this;
    }

    public BlockState register(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    public BoundingBox getCollisionBox(GameWorld world, BlockPos pos, BlockState3 state) {
        return getCollisionBox((World) world, pos, state);
    }

    public BoundingBox getSelectionBox(GameWorld world, BlockPos pos) {
        return new BoundingBox(pos.getX() + SpeedModule, pos.getY() + posX, pos.getZ() + posY, pos.getX() + boxSize, pos.getY() + DisplayHelper, pos.getZ() + NoiseGenerator);
    }

    public boolean isOpaque() {
        return true;
    }

    public boolean isPassable(Tickable world, BlockPos pos) {
        return !material.isSolid();
    }

    // Whether the block keeps a block entity, under the name the chunk watcher asks it by.
    public boolean isEmpty() {
        return hasTileEntity();
    }

    public boolean hasTileEntity() {
        return false;
    }

    public Item getPickItem(GameWorld world, BlockPos pos) {
        return null;
    }

    public boolean onActivated(GameWorld world, BlockPos pos, BlockState3 state, AbstractCombatModule player, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean canPlaceAt(GameWorld world, BlockPos pos) {
        return canPlace((World) world, pos);
    }

    // Whether a neighbour keeps the block from being placed.
    protected boolean isObstructed(GameWorld world, BlockPos pos) {
        return false;
    }

    protected void setBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    protected void updateBounds(Tickable world, BlockPos pos) {
        setBlockBoundsBasedOnState(world, pos);
    }

    public static BlockState byId(int id) {
        return (BlockState) registry.fromIndex(id);
    }

    public void onNeighborChanged(Tickable tile, BlockPos pos) {
    }

    public int getTickRate(World world) {
        return tickRate(world);
    }

    public BoundingBox getSelectedBox(World world, BlockPos pos, BlockState3 state) {
        return null;
    }

    public boolean isNormalCube() {
        return isConnectable();
    }

    public boolean canPlaceBlockAt(Tickable tile, BlockPos pos) {
        return canPlace((World) tile, pos);
    }

    public boolean canConnectTo(World world, BlockPos pos) {
        return false;
    }

    public void breakBlock(World world, BlockPos pos, BlockState3 state, Block oldBlock) {
    }

    public void randomDisplayTick(World world, BlockPos pos, BlockState3 state, Random rand) {
    }

    public void updateConnections(World world, BlockPos pos, BlockState3 state, Entity3 Transition) {
        onBlockHarvested(world, pos, state, Transition);
    }

    public void setDefaultBounds() {
    }

    public int getRenderType() {
        return isAir() ? -1 : 3;
    }

    // What the piston's moving block asks of a block, under the names it gives them.
    public static Block parse(String name) {
        return Block.getByName(name);
    }

    public static int toId(Block block) {
        return getId(block);
    }

    public int toMeta(BlockState3 state) {
        return getMetaFromState(state);
    }

    public BlockState3 withProperty(String meta) {
        return getDefaultState();
    }

    // The box of a block moved from its place by progress along a facing.
    public BoundingBox2 raycast(World world, BlockPos pos, BlockState3 state, float progress, Direction2 facing) {
        return new BoundingBox2(pos.getX() + progress * facing.getStepX(), pos.getY() + progress * facing.getStepY(), pos.getZ() + progress * facing.getStepZ(),
                pos.getX() + 1 + progress * facing.getStepX(), pos.getY() + 1 + progress * facing.getStepY(), pos.getZ() + 1 + progress * facing.getStepZ());
    }

    // What the block renderer and its dispatcher ask of a block, under the names they give it.
    public int getType() {
        return getRenderType();
    }

    public BlockState3 resolveState(BlockState3 state, Tickable world, BlockPos pos) {
        return state;
    }

    public int getStateValue(BlockState3 state) {
        return getMetaFromState(state);
    }

    public GalvaLix.model.CreativeTab getOffsetType() {
        return GalvaLix.model.CreativeTab.SOLID;
    }

    public void trackSignals(Tickable world, BlockPos pos) {
    }

    public void resetState() {
    }

    public int getLightLevel() {
        return getLightValue(getDefaultState());
    }

    public boolean isAxisAligned() {
        return isFullCube();
    }

    public boolean canRenderFace(Tickable world, BlockPos pos, Facing side) {
        return shouldSideBeRendered(world, pos, side);
    }

    // The packed light at a place: the sky's, from above.
    public int getColorAt(Tickable world, BlockPos pos) {
        return (world instanceof World ? ((World) world).computeDistanceWeight(pos) : 15) << 20;
    }

    public int getTintAt(Tickable world, BlockPos pos, int tintIndex) {
        return 16777215;
    }

    public int getFrameIndex(BlockState3 state) {
        return getMetaFromState(state);
    }

    public int getPaletteColor(int meta) {
        return 16777215;
    }

    // Whether light passes the block.
    protected boolean translucent;

    protected BlockState setTransparent(boolean translucent) {
        this.translucent = translucent;
        return this;
    }

    public void dropBlockAsItem(World world, BlockPos pos, BlockState3 state, int fortune) {
        updateState(world, pos, state, fortune);
    }

    public int nextRoll(Random random) {
        return 1;
    }

    public ConfigFlags selectByType(BlockState3 state) {
        return material.describe();
    }

    public EntityRenderer pickDefault(BlockState3 state, Random random, int fortune) {
        return null;
    }

    public EntityRenderer createEffect(GameWorld world, BlockPos pos) {
        return null;
    }

    public BlockState3 getStateForPlacement(GameWorld world, BlockPos pos, Facing facing, float x, float y, float z, int meta, Entity5 placer) {
        return getStateFromMeta(meta);
    }

    public BlockState3 fromIndex(int index) {
        return getStateFromIndex(index);
    }

    public BlockState3 getStateFromIndex(int index) {
        return fromMeta(index);
    }

    public BlockState3 fromMeta(int meta) {
        return getDefaultState();
    }

    public int getPriority(BlockState3 state) {
        return getFlagBits(state);
    }

    public int getFlagBits(BlockState3 state) {
        return 0;
    }

    public HitboxOwner getItemDropped(BlockState3 state) {
        return material.describe();
    }

    // The map colour of a state and the plain state, as the map item names them.
    public HitboxOwner matches(BlockState3 state) {
        return getItemDropped(state);
    }

    public HitboxOwner lookup(BlockState3 state) {
        return matches(state);
    }

    public BlockState3 create() {
        return getDefaultState();
    }

    public void getSubBlocks(Item item, BaseEntry tab, List list) {
    }

    protected ItemStack getPickBlock(BlockState3 state) {
        return null;
    }

    public int getDamageDropped(BlockState3 state) {
        return getIndex(state);
    }

    public int getIndex(BlockState3 state) {
        return 0;
    }

    public ConfigFlags getConfig(BlockState3 state) {
        return material.describe();
    }

    public void addEntry(EntityRenderer item, IndexedRegistryEntry tab, List list) {
    }

    protected ItemStack createEntry(BlockState3 state) {
        return null;
    }

    public BlockState3 getActualState(BlockState3 state, Tickable SiteCache, BlockPos pos) {
        return state;
    }

    public void setBlockBounds() {
    }

    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        return canPlace(world, pos);
    }

    public void setBlockBoundsForRender(Tickable SiteCache, BlockPos pos) {
    }

    public boolean canConnectTo(World world, BlockPos pos, Direction2 facing) {
        return canPlace(world, pos);
    }

    public int getLightValue(BlockState3 state) {
        return 0;
    }

    public int getWeakPower(Tickable SiteCache, BlockPos pos, int meta) {
        return 0;
    }

    public BlockState3 onBlockPlaced(World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ, int meta, Entity2 placer) {
        return getStateFromMeta(meta);
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    public void onBlockPlacedBy(World world, PlayerEntity player, BlockPos pos, BlockState3 state, AnimationBase stack) {
    }

    public BlockState2 getBlockLayer() {
        return null;
    }

    protected BlockState setFullBlock(boolean full) {
        return this;
    }

    public void dropBlock(World world, BlockPos pos, BlockState3 state, int fortune) {
        dropBlockAsItem(world, pos, state, fortune);
    }

    // Drops a stack where the block stood; the stand-in world keeps no item entities.
    protected void setTileEntity(World world, BlockPos pos, ItemStack stack) {
    }

    public boolean addHitEffects(World worldIn, BlockPos target, BlockState3 state, AbstractCombatModule manager, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onBlockPlacedBy(World worldIn, BlockPos pos, BlockState3 state, Entity2 placer, ItemStack stack) {
    }

    public int getLightValue(World worldIn, BlockPos pos) {
        return 0;
    }

    public Item getItemForBlock(World worldIn, BlockPos pos) {
        return null;
    }

    public BlockState3 getActualState(BlockState3 state) {
        return state;
    }

    protected void define(DefaultStates states) {
        setDefaultState(states.applyTo(blockState.getBaseState()));
    }

    protected BlockState setTicking(boolean random) {
        return setTickRandomly(random);
    }

    protected BlockState setTab(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    // Drops a stack where a block stood; the stand-in world keeps no item entities.
    public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack) {
    }

    public int getRenderColor(BlockState3 state) {
        return 0xFFFFFF;
    }

    public int getColorMultiplier(Tickable SiteCache2, BlockPos pos, int tint) {
        return 0xFFFFFF;
    }

    public void setItemBounds() {
    }

    public void setBoundsForState(Tickable SiteCache2, BlockPos pos) {
    }

    public void dropBlockAsItemWithChance(World world, BlockPos pos, BlockState3 state, float chance, int fortune) {
    }

    public EntityRenderer getItem(World world, BlockPos pos) {
        return null;
    }

    public void addCollisionBoxes(World world, BlockPos blockPos, BlockShape entityBox) {
    }

    public void onBlockHarvested(World world, BlockPos pos, BlockState3 state, Entity player) {
    }

    public boolean isOpaque(BlockShape light) {
        return true;
    }

    // How well the block stands explosions, and the sounds of its steps.
    public float centerY;
    public OptionBase deferred = new OptionBase("", 1.0F, 1.0F);

    protected BlockState setResistance(float resistance) {
        this.centerY = resistance * 3.0F;
        return this;
    }

    protected BlockState setDeferred(OptionBase stepSound) {
        this.deferred = stepSound;
        return this;
    }

    protected BlockState setMobility(OptionBase stepSound) {
        return setDeferred(stepSound);
    }

    public BlockState setUnlocalizedName(String name) {
        return this;
    }


    public String DisplayHelper() {
        return getUnlocalizedName();
    }

    public boolean shouldSideBeRendered(Tickable world, BlockPos pos, Facing side) {
        return !world.getBlockState(pos).getBlock().isOpaqueCube();
    }

    // The block's state, and its state of a metadata, as the stronghold pieces name them.
    public BlockState3 get() {
        return getDefaultState();
    }

    public BlockState3 typedValue(int meta) {
        return getStateFromMeta(meta);
    }

    // The block's material, its plain state and the tint of a state, under the names the lily-pad item uses.
    public Material4 getStackSize() {
        return getMaterial();
    }

    public BlockState3 sneaking() {
        return getDefaultState();
    }

    public int tertiaryValue(BlockState3 state) {
        return ((Block) this).verbose(state);
    }

    public BlockState3 get(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState3 createState() {
        return getDefaultState();
    }

    // Open (a door lets walkers through) and the other names of the selection box, drop and power calls.
    public boolean canConnectTo(Tickable access, BlockPos pos) {
        return isPassable(access, pos);
    }

    public BoundingBox getSelectedBoundingBox(World world, BlockPos pos) {
        return getSelectionBox(world, pos);
    }

    public void updateNeighbors(World world, BlockPos pos, BlockState3 state, int fortune) {
        dropBlockAsItem(world, pos, state, fortune);
    }

    public boolean isPane() {
        return canProvidePower();
    }

    // The hit of a ray through the block's box; the stand-in reports none.
    public ConfigProfile collisionRayTrace(World world, BlockPos pos, Vec34 start, Vec34 end) {
        return null;
    }

    public void onBlockHarvested(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player) {
    }

    public BlockState2 getStateClass() {
        return getBlockLayer();
    }

    public BoundingBox getBoundingBox(World world, BlockPos pos, BlockState3 state) {
        return getCollisionBoundingBox(world, pos, state);
    }

    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos) {
        return getSelectedBoundingBox(world, pos);
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, PlayerEntity player, Direction2 side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onBlockClicked(World world, BlockPos pos, BlockState3 state, PlayerEntity player) {
    }

    public void onNeighborChange(WorldAccess2 world, BlockPos pos) {
    }

    public BlockState3 getActualState(BlockState3 state, WorldAccess2 world, BlockPos pos) {
        return getActualState(state, (Tickable) world, pos);
    }

    public int getPriority() {
        return 0;
    }

    public int getStrongPower(World world, BlockPos pos) {
        return getStrongPower(world, pos, world.getBlockState(pos), Facing.UP);
    }

    public BlockState3 getStateForPlacement(World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ, int meta, Entity5 placer) {
        return getStateFromMeta(meta);
    }

    // The pumpkin's names for its states, its placing and its tab.
    protected final BlockState StateHolder = this;

    public BlockState3 primaryValue() {
        return blockState.getBaseState();
    }

    protected void registerPart(BlockState3 state) {
        setDefaultState(state);
    }

    protected BlockState get(boolean random) {
        return setTicking(random);
    }

    public BlockState setCategory(IndexedRegistryEntry tab) {
        return setCreativeTab(tab);
    }

    public BlockState3 getX() {
        return getDefaultState();
    }

    public BlockState3 getLookup() {
        return getDefaultState();
    }

    public BlockState3 getPlacedState(World world, BlockPos pos, Direction2 facing, float hitX, float hitY, float hitZ, int meta, Entity5 placer) {
        return onBlockPlaced(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // The mob head's names: its default states, its placer, its comparator value and its breaking by a player.
    protected final BlockState DefaultBlockStates = this;

    public BlockState3 onBlockPlaced(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return getStateFromMeta(meta);
    }

    public int getComparatorInput(World world, BlockPos pos) {
        return 0;
    }

    public void onBlockBrokenByPlayer(World world, BlockPos pos, BlockState3 state, AbstractCombatModule player) {
    }
}
