// Stand-in for the game's particle under another name: see Particle.
package GalvaLix;

public class BaseParticle extends Particle {

    public BaseParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public BaseParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
