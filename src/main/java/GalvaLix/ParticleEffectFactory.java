/*
 * Builds a ParticleEffectImpl from the position and motion alone, ignoring the particle id and any
 * extra ints.
 */
package GalvaLix;

public class ParticleEffectFactory implements ModelFactory
{
    @Override
    public BaseParticle createParticle( int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int ... extra )
    {
        return new ParticleEffectImpl( world, x, y, z, motionX, motionY, motionZ );
    }
}
