// Stand-in for the game's particle of the portal kind: a plain moving particle.
package GalvaLix;

public class ParticleEffectImpl extends BaseParticle {

    public ParticleEffectImpl(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
