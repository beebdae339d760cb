// Stand-in for the game's rail block base (the host, not rebuilt): which blocks are rails.
package GalvaLix;

public class WorldAccess extends Block {
    public WorldAccess(Material4 material) {
        super(material);
    }

    public static boolean isSolid(BlockState3 state) {
        return state.getBlock() instanceof WorldAccess;
    }

    public static boolean isSolid(World world, BlockPos pos) {
        return isSolid(world.getBlockState(pos));
    }
}
