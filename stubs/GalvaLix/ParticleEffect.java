// Stand-in for the game's particle of the spell kind: a plain particle with its own colour and life.
package GalvaLix;

public class ParticleEffect extends BaseParticle {

    public ParticleEffect(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
