// Stand-in for the game's mob move helper (the host, not rebuilt): where the mob was last told to move, and at what speed.
package GalvaLix;

public class MoveHelper {
    protected final AbstractEntityModel entity;
    protected double targetX, targetY, targetZ, speed;
    protected boolean active;

    public MoveHelper(AbstractEntityModel entity) {
        this.entity = entity;
    }

    public void setMoveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.active = true;
    }

    // Whether it is moving to a place, the place and the speed.
    public boolean getInterval() {
        return this.active;
    }

    public double getState() {
        return this.targetX;
    }

    public double getCount() {
        return this.targetY;
    }

    public double getValue() {
        return this.targetZ;
    }

    public double getSpeed() {
        return this.speed;
    }

    public void setTarget(double x, double y, double z, double speed) {
        setMoveTo(x, y, z, speed);
    }

    /**
     * Empty here; the game steers the mob to the target.
     */
    public void updateMovement() {
    }
}
