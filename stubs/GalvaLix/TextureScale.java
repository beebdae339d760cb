// Stand-in for the game's slime model: a cube whose texture offset the size picks.
package GalvaLix;

public class TextureScale extends BaseModel2 {
    public TextureScale(int textureOffsetY) {
        new ModelPart(this, 0, textureOffsetY).addBox(-4.0F, 16.0F, -4.0F, 8, 8, 8, 0.0F).setRotationPoint(0.0F, 0.0F, 0.0F);
    }
}
