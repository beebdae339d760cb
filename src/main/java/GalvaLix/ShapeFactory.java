/*
 * Creates a ShapeParticle at the given world position and ignores the type, the three deltas and
 * the extra arguments.
 */
package GalvaLix;

public class ShapeFactory implements ModelFactory {

    @Override
    public Particle createShape(int type, final World world, final double x, final double y, double z, final double deltaX, final double deltaY, final double deltaZ, int... args) {
        return new ShapeParticle(world, x, y, z);
    }

}
