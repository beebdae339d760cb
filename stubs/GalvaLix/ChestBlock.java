// Stand-in for the game's chest block: it keeps a chest block entity in its place.
package GalvaLix;

public class ChestBlock extends Block implements Navigable {
    public ChestBlock() {
        super(Material4.WOOD);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {
        return new client.core.base.GalvaLix.ChestTileEntity();
    }

    // The state a chest takes where it is set down beside others.
    public BlockState3 getStateForPlacement(World world, BlockPos pos, BlockState3 state) {
        // Unchanged here; the game turns it to face the same way as a neighbouring chest.
        return state;
    }
}
