// Stand-in for the game's slime move helper (the host, not rebuilt): hops towards where it was told, at a speed.
package GalvaLix;

public class MovableEntity extends MoveHelper {
    public MovableEntity(AbstractEntityModel entity) {
        super(entity);
    }

    public void setMotionMultiplier(double speed) {
        this.speed = speed;
        this.active = true;
    }
}
