// Stand-in for the game's particle that keeps the velocity it is given.
package GalvaLix;

public class VelocityParticle extends BaseParticle {

    public VelocityParticle(World world, double x, double y, double z, float motionX, float motionY, float motionZ) {
        super(world, x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
