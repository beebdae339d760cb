/*
 * Particle factory that ignores type, motion and params, always returning a FeatureParticle at the
 * given position with Blocks.DEFAULT.
 */
package GalvaLix;

public class FeatureFactory implements ModelFactory {
    @Override
    public Particle createParticle(final int type, GameWorld world, final double x, final double y, final double z, final double dx, final double dy, final double dz, final int... params) {
        return new FeatureParticle(world, x, y, z, Blocks.DEFAULT);
    }
}
