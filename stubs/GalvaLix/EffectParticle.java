// Stand-in for the game's particle of the note kind: a plain moving particle.
package GalvaLix;

public class EffectParticle extends BaseParticle {

    public EffectParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
