/*
 * Particle factory that always builds a ParticleEffect from the world, position and speed it is
 * given, and ignores id and any extra parameters.
 */
package GalvaLix;

public class EffectFactory implements ModelFactory {
    @Override
    public BaseParticle create(int id, World worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters) {
        return new ParticleEffect(worldIn, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn);
    }
}
