/*
 * Factory that ignores its int and varargs arguments and builds a SmokeParticle from the world,
 * position and three other doubles.
 */
package GalvaLix;

import GalvaLix.particle.SmokeParticle;

public class SmokeParticleFactory
        implements ModelFactory {
    @Override
    public BaseParticle create(int i, World world, double x, double y, double z, double par1, double par2, double par3, int... par4) {
        return new SmokeParticle(world, x, y, z, par1, par2, par3);
    }
}
