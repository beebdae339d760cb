// Stand-in for the game's flying boss model (one box here).
package GalvaLix;

public class ArmorSlotModel extends BaseModel2 {
    public ArmorSlotModel(float size) {
        new ModelPart(this, 0, 0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, size).setRotationPoint(0.0F, 8.0F, 0.0F);
    }
}
