// Stand-in for the game's redstone diode base (repeater, comparator): it faces away from its input, reads the power behind
// and beside it, and gives its output level to the block in front while it is on.
package GalvaLix;

public abstract class AbstractCreatureAI extends AbstractBlock {
    protected final boolean defaultEnabled;
    protected boolean ClientHolder;

    protected AbstractCreatureAI(boolean powered) {
        super(Material4.decoration);
        this.defaultEnabled = powered;
    }

    protected abstract int getDelay(BlockState3 state);

    protected abstract BlockState3 getExtendedState(BlockState3 state);

    protected boolean isVisibleSide(BlockState3 state) {
        return defaultEnabled;
    }

    protected int getLevel(SiteCache access, BlockPos pos, BlockState3 state) {
        return 15;
    }

    private static int powerFrom(Tickable access, BlockPos pos, Direction2 side) {
        BlockPos from = pos.offset(side);
        BlockState3 state = access.getBlockState(from);
        return state.getBlock().getWeakPower(access, from, state, Facing.fromIndex(side.getIndex()));
    }

    // The power behind the diode.
    protected int getWeakPower(World world, BlockPos pos, BlockState3 state) {
        return powerFrom(world, pos, state.getValue(EAST));
    }

    // The stronger of the powers on its two sides.
    protected int getPowerLevelOf(SiteCache access, BlockPos pos, BlockState3 state) {
        Direction2 side = state.getValue(EAST).rotateY();
        return Math.max(powerFrom(access, pos, side), powerFrom(access, pos, side.getOpposite()));
    }

    protected boolean isPowered(World world, BlockPos pos, BlockState3 state) {
        return getWeakPower(world, pos, state) > 0;
    }

    // Whether the block in front is a diode facing the same way.
    protected boolean shouldActivate(World world, BlockPos pos, BlockState3 state) {
        Direction2 facing = state.getValue(EAST).getOpposite();
        BlockState3 front = world.getBlockState(pos.offset(facing));
        return front.getBlock() instanceof AbstractCreatureAI && front.getValue(EAST) != facing;
    }

    protected void notifyNeighbors(World world, BlockPos pos, BlockState3 state) {
        BlockPos front = pos.offset(state.getValue(EAST).getOpposite());
        world.notifyNeighborsOfStateChange(front, (Block) this);
    }

    // The diode's output goes out of its front only.
    @Override
    public int getWeakPower(Tickable access, BlockPos pos, BlockState3 state, Facing side) {
        return isVisibleSide(state) && Facing.fromIndex(state.getValue(EAST).getIndex()) == side ? getLevel((SiteCache) access, pos, state) : 0;
    }

    public boolean eventReceived(World world, BlockPos pos, BlockState3 state, int id, int param) {
        return false;
    }
}
