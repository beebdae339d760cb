/*
 * Cuboid that passes its position, sizes and block state to ModelBuilder, then sets the three size
 * fields again itself.
 */
package GalvaLix;

public class ModelCuboid
        extends ModelBuilder {
    protected ModelCuboid(World world, double x, double y, double z, double sizeX, double sizeY, double sizeZ, BlockState3 blockState) {
        super(world, x, y, z, sizeX, sizeY, sizeZ, blockState);
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
    }
}
