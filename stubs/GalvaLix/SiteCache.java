// Stand-in for the game's block access under the name the comparator reads block entities through; every world is one.
package GalvaLix;

public interface SiteCache extends Tickable {
    TileEntity getTileEntity(BlockPos pos);
}
