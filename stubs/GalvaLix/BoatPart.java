// Stand-in for the game's part of a many-part entity (the host, not rebuilt): a box of its own that follows the whole,
// and passes the hits it takes on to it.
package GalvaLix;

public class BoatPart extends Entity3 {
    public final BoundsProvider owner;
    public final String name;
    public float height2, hitboxWidth;

    public BoatPart(BoundsProvider owner, String name, float width, float height) {
        super(owner.getBounds());
        this.owner = owner;
        this.name = name;
        setSize(width, height);
    }

    public void resetPosition() {
        onUpdate();
    }

    public void setPosition(double x, double y, double z, float yaw, float pitch) {
        setLocationAndAngles(x, y, z, yaw, pitch);
    }

    @Override
    public boolean shouldApplyEffect(Element source, float amount) {
        return owner.attackFromPart(this, source, amount);
    }
}
