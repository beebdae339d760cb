/*
 * Creates each requested particle as a Shape from the world and the six double arguments.
 */
package GalvaLix;

public class ParticleFactory implements EntityFactory {
    @Override
    public Particle createParticle(int i, World world, double d, double d2, double d3, double d4, double d5, double d6, int... iArr) {
        return new Shape(world, d, d2, d3, d4, d5, d6);
    }
}
