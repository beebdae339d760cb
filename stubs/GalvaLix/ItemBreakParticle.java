// Stand-in for the game's particle of a broken item: a falling bit drawn from the block atlas.
package GalvaLix;

public class ItemBreakParticle extends BaseParticle {

    public ItemBreakParticle(World world, double x, double y, double z, EntityRenderer item) {
        super(world, x, y, z);
        particleGravity = 1.0F;
    }

    @Override
    public int getLayer() {
        return 1;
    }
}
