// Stand-in for the game's base of blocks that face one horizontal way (the host, not rebuilt): the facing property,
// under the names the blocks read it by.
package GalvaLix;

public abstract class AbstractBlock extends Block {
    public static final Property2 EAST = EntryType.create("facing", Direction2.class), blocked = EAST;

    protected AbstractBlock(Material4 material) {
        super(material);
    }

    // The hooks the blocks of this kind override, as they name them.
    public boolean onBlockActivated(World world, BlockPos pos, BlockState3 state, PlayerEntity player, Direction2 side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onNeighborChange(WorldAccess2 world, BlockPos pos) {
    }

    public int getPriority() {
        return 0;
    }

    public void onBlockClicked(World world, BlockPos pos, BlockState3 state, PlayerEntity player) {
    }

    public BlockState3 getActualState(BlockState3 state, WorldAccess2 world, BlockPos pos) {
        return state;
    }
}
