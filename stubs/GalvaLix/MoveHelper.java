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

    public void updateMovement() {
    }
}
