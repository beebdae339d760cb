// Stand-in for the game's particle of the basic kind, made in a world named as the particle code names it.
package GalvaLix;

public class BasicParticle extends BaseParticle {

    public BasicParticle(WorldContext world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super((World) world, x, y, z, motionX, motionY, motionZ);
    }
}
