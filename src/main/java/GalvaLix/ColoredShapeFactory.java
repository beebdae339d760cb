/*
 * Builds a ParticleEffect with max age 144, coloured with equal red and blue and no green, both
 * scaled by a random brightness from 0.35 up to 0.85.
 */
package GalvaLix;

public class ColoredShapeFactory implements ModelFactory {
    @Override
    public Particle create(int particleID, World world, double x, double y, double z, double speedX, double speedY, double speedZ, int... parameters) {
        Particle particle = new ParticleEffect(world, x, y, z, speedX, speedY, speedZ);
        ((ParticleEffect) particle).setMaxAge(144);
        float i = world.random.nextFloat() * 0.5F + 0.35F;
        particle.setColor(1.0F * i, 0.0F * i, 1.0F * i);
        return particle;
    }
}
