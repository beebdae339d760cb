// Stand-in for the game's mob look helper (the host, not rebuilt): turns the mob's head towards an entity.
package GalvaLix;

public class LookHelper {
    private final AbstractEntityModel entity;

    public LookHelper(AbstractEntityModel entity) {
        this.entity = entity;
    }

    public void moveTo(Entity target, float yawSpeed, float pitchSpeed) {
        double dx = target.posX - this.entity.posX, dz = target.posZ - this.entity.posZ;
        this.entity.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
    }
}
