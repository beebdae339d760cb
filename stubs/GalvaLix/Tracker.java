// Stand-in for the game's boat (the host, not rebuilt): the rocking after a hit that its renderer reads.
package GalvaLix;

public class Tracker extends Entity3 {
    private int timeSinceHit, forwardDirection = 1;
    private float damageTaken;

    public Tracker(World world) {
        super(world);
    }

    public float getRotation() {
        return timeSinceHit;
    }

    public float getPrevRotation() {
        return damageTaken;
    }

    public int getOriginX() {
        return forwardDirection;
    }
}
