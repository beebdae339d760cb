// Stand-in for the game's ground navigator (the host, not rebuilt): walks its mob straight towards the last target.
package GalvaLix;

public class Controller {

    public void canDespawn(boolean avoidsWater) {
        setEnabled(avoidsWater);
    }

    private boolean enabled, transparent, pressed;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setValue(double speed) {
        this.speed = speed;
    }

    // How high a step a path may take; the path under way (the stand-in walks straight, with no path).
    public void setScale(float height) {
    }

    public NearbyEntity getNearby() {
        return null;
    }

    public boolean isSettled() {
        return this.enabled;
    }

    public boolean isTransparent() {
        return this.transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
    private final AbstractEntityModel entity;
    private double targetX, targetY, targetZ, speed;
    private boolean moving;

    public Controller(AbstractEntityModel entity) {
        this.entity = entity;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.moving = true;
        // Always accepted here; the game's navigator returns false when it finds no path to the
        // target.
        return true;
    }

    public boolean moveTo(Entity target, double speed) {
        return moveTo(target.posX, target.posY, target.posZ, speed);
    }

    public void clear() {
        this.moving = false;
    }

    public boolean isDone() {
        return !this.moving;
    }

    // One tick: a step of at most speed/10 blocks towards the target.
    void update() {
        if (!this.moving) {
            return;
        }
        double dx = this.targetX - this.entity.posX, dy = this.targetY - this.entity.posY, dz = this.targetZ - this.entity.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = this.speed * 0.1;
        if (distance <= step) {
            this.entity.setPosition(this.targetX, this.targetY, this.targetZ);
            this.moving = false;
        } else {
            this.entity.setPosition(this.entity.posX + dx / distance * step, this.entity.posY + dy / distance * step, this.entity.posZ + dz / distance * step);
        }
    }
}
