// Stand-in for the game's particle of a broken item thrown with a velocity: drawn from the block atlas.
package GalvaLix;

public class LineShape extends ItemBreakParticle {

    public LineShape(World world, double x, double y, double z, double motionX, double motionY, double motionZ, EntityRenderer item, int meta) {
        super(world, x, y, z, item);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
