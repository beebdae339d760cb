// Stand-in for the game's block base: material, state container and default state, metadata mapping.
package GalvaLix;

public class BlockState {
    public static final EmptyValue registry = new EmptyValue();

    public static int getId(BlockState block) {
        return registry.getId(block);
    }
    protected final Material4 material;
    protected final Binding blockState;
    private BlockState3 defaultState;

    public BlockState(Material4 material) {
        this.material = material;
        this.blockState = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    protected Binding createBlockState() {
        return new Binding((Block) this);
    }

    public Binding getBlockState() {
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

    public BlockState3 getStateFromMeta(int meta) {
        return getDefaultState();
    }

    public int getMetaFromState(BlockState3 state) {
        return 0;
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
        return world.getBlockState(pos).getBlock().material.isReplaceable();
    }

    public boolean canPlace(World world, BlockPos pos, Direction2 side) {
        return canPlace(world, pos);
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

    private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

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
}
