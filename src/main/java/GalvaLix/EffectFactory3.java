/*
 * Builds an EffectParticle at the given position and velocity, ignoring the entity id and extra
 * values.
 */
package GalvaLix;

public class EffectFactory3 implements EntityFactory
{
    @Override
    public Particle create(final int entityId, final World world, final double posX, final double posY, final double posZ, final double velX, final double velY, final double velZ, final int... extra) {
        return new EffectParticle(world, posX, posY, posZ, velX, velY, velZ);
    }
}
