// Stand-in for one of the game's mob models that only the render manager names (one box here).
package GalvaLix;

public class SparkModel extends BaseModel2 {
    public SparkModel() {
        new ModelPart(this, 0, 0).addBox(-2.0F, -6.0F, -3.0F, 4, 6, 6, 0.0F).setRotationPoint(0.0F, 18.0F, 0.0F);
    }
}
