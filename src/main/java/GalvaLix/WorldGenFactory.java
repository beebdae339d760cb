/*
 * Builds a FeatureInstance at the given world coordinates from the factory of
 * BallastKeeper.maxPriority(), ignoring type, speeds and parameters.
 */
package GalvaLix;

public class WorldGenFactory implements ModelFactory {

    @Override
    public Particle create(int particleTypeIn, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters) {
        return new FeatureInstance(BallastKeeper.maxPriority().getFactory(), worldIn, xCoordIn, yCoordIn, zCoordIn);
    }

}
