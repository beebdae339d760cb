// Stand-in for the graphics mod's model part of player items: a model part with a mirror flag per axis.
package GalvaLix;

public class BaseModelRenderer2AdvancedMode extends ModelPart {
    public float rotationX, rotationY, rotationZ;
    public boolean mirrorX, mirrorY;

    public BaseModelRenderer2AdvancedMode(ModelBase model) {
        super(model);
    }

    public void setRotation(float x, float y, float z) {
        setRotationPoint(x, y, z);
    }

    public void addCuboid(float x, float y, float z, int dx, int dy, int dz, float grow) {
        addBox(x, y, z, dx, dy, dz, grow);
    }
}
