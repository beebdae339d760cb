/*
 * Builds each particle through ModelBuilder, using params[0] as the block id, so callers must pass
 * at least one param.
 */
package GalvaLix;

public class EspModelFactory implements ModelFactory {
    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        return new ModelBuilder(world, x, y, z, xSpeed, ySpeed, zSpeed, Block.getById(params[0])).build();
    }
}
