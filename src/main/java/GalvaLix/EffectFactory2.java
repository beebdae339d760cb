/*
 * Particle factory that ignores the id and extra data, building a ParticleEffect at the given
 * position and velocity with a max age of 82 and all color components at 1.0.
 */
package GalvaLix;

public class EffectFactory2 implements EntityFactory {
    @Override
    public Particle createEffect(final int id, final World world, final double x, final double y, final double z, final double vx, final double vy, final double vz, final int... data) {
        final Particle entity = new ParticleEffect(world, x, y, z, vx, vy, vz);
        entity.setMaxAge(82);
        entity.setColor(1.0f, 1.0f, 1.0f);
        return entity;
    }
}
