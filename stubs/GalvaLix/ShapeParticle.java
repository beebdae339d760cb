// Stand-in for the game's particle that stands still where it is made.
package GalvaLix;

public class ShapeParticle extends BaseParticle {

    public ShapeParticle(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
