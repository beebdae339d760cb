// Stand-in for the game's villager model: a head and a robed body.
package GalvaLix;

public class BodyModel extends BaseModel2 {
    public final ModelPart head = new ModelPart(this, 0, 0).addBox(-4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F);

    public BodyModel(float size) {
        new ModelPart(this, 16, 20).addBox(-4.0F, 0.0F, -3.0F, 8, 12, 6, size).setRotationPoint(0.0F, 0.0F, 0.0F);
    }
}
