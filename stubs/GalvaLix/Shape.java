// Stand-in for the game's particle of the heart kind: a plain moving particle.
package GalvaLix;

public class Shape extends BaseParticle {

    public Shape(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
