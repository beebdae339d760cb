// Stand-in for the game's particle of the spawner-flame kind: a plain moving particle.
package GalvaLix;

public class SpawnParticle extends BaseParticle {

    public SpawnParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
