// Stand-in for the game's footstep particle: a mark left on the ground that fades.
package GalvaLix;

public class FeatureInstance extends BaseParticle {

    public FeatureInstance(PageCache textureManager, World world, double x, double y, double z) {
        super(world, x, y, z);
        particleMaxAge = 200;
    }
}
