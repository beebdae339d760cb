// Stand-in for the game's bat model: a body that hangs below its wings (one box here).
package GalvaLix;

public class EntityModel extends BaseModel2 {
    public EntityModel() {
        new ModelPart(this, 0, 0).addBox(-3.0F, 0.0F, -3.0F, 6, 6, 6, 0.0F).setRotationPoint(0.0F, 16.0F, 0.0F);
    }
}
