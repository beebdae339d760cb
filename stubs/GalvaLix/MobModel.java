// Stand-in for the game's small arthropod model (one box here).
package GalvaLix;

public class MobModel extends BaseModel2 {
    public MobModel() {
        new ModelPart(this, 0, 0).addBox(-2.0F, -2.0F, -4.0F, 4, 3, 8, 0.0F).setRotationPoint(0.0F, 21.0F, 0.0F);
    }
}
