// Stand-in for the game's particle of a block: a falling bit of the block drawn from the block atlas.
package GalvaLix;

public class FeatureParticle extends BaseParticle {

    /**
     * Ignores the block, unlike the game, which takes the sprite and gravity from it.
     */
    public FeatureParticle(GameWorld world, double x, double y, double z, Material4 block) {
        super((World) world, x, y, z);
        particleGravity = 1.0F;
    }

    @Override
    public int getLayer() {
        return 1;
    }
}
