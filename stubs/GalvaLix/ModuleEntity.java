// Stand-in for the game's armour stand entity (the host, not rebuilt).
package GalvaLix;

public class ModuleEntity extends Entity5 {
    private Vec34 eyePosition = new Vec34(0, 0, 0);

    public ModuleEntity(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public Vec34 getEyePosition() {
        return this.eyePosition;
    }

    public void setEyePosition(Vec34 eyePosition) {
        this.eyePosition = eyePosition;
    }
}
