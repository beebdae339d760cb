// Stand-in for the game's block-pattern world state: a position in a world, its block state read once.
package GalvaLix;

public class LoadedChunk {
    private final World world;
    private final BlockPos pos;
    private final boolean forceLoad;
    private BlockState3 state;

    public LoadedChunk(World world, BlockPos pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos;
        this.forceLoad = forceLoad;
    }

    public BlockState3 getBlockState() {
        if (state == null) {
            state = world.getBlockState(pos);
        }
        return state;
    }

    public BlockPos getPos() {
        return pos;
    }
}
