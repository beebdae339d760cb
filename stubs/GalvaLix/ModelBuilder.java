// Stand-in for the game's block-dust particle: a bit of a block, drawn from the block atlas, falling with gravity.
package GalvaLix;

public class ModelBuilder extends BaseParticle {

    public double sizeX, sizeY, sizeZ;

    public ModelBuilder(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Block block) {
        super(world, x, y, z, motionX, motionY, motionZ);
        particleGravity = 1.0F;
    }

    public ModelBuilder(World world, double x, double y, double z, double motionX, double motionY, double motionZ, BlockState3 state) {
        this(world, x, y, z, motionX, motionY, motionZ, state.getBlock());
    }

    public Particle build() {
        return this;
    }

    @Override
    public int getLayer() {
        return 1;
    }
}
