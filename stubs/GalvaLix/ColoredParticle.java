// Stand-in for the game's firework flash: a short bright particle in a colour.
package GalvaLix;

public class ColoredParticle extends BaseParticle {

    public ColoredParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
        particleMaxAge = 4;
    }
}
