/*
 * Creates a LineShape using the item for the first parameter and a beam value from the second, or
 * 0 when absent; at least one parameter is required.
 */
package GalvaLix;

public class ShapeFactory2 implements ModelFactory {
    @Override
    public Particle create(int particleID, World world, double x, double y, double z, double speedX, double speedY, double speedZ, int... parameters) {
        int beam = parameters.length > 1 ? parameters[1] : 0;
        return new LineShape(world, x, y, z, speedX, speedY, speedZ, Item.fromIndex(parameters[0]), beam);
    }
}
