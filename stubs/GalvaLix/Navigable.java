// Stand-in for the game's block-entity provider: a block whose places hold a block entity that it makes.
package GalvaLix;

public interface Navigable {
    TileEntity createTileEntity(World world, int meta);
}
