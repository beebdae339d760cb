/*
 * Builds a three-box model on a 64 by 64 texture: a 14 by 5 by 14 crown, a small 2 by 4 by 1 visor
 * and a 14 by 10 by 14 body. The constructor sets each box and pivot, and animate() then links the
 * visor to the crown's children and scales all three parts.
 */
package GalvaLix;

public class ArmorModel3
extends BaseModel2 {
    public ModelPart crown = new ModelPart(this, 0, 0).setTextureSize(64, 64);
    public ModelPart body;
    public ModelPart visor;

    public ArmorModel3() {
        this.crown.addBox(0.0f, -5.0f, -14.0f, 14, 5, 14, 0.0f);
        this.crown.rotationPointX = 1.0f;
        this.crown.rotationPointY = 7.0f;
        this.crown.rotationPointZ = 15.0f;
        // The visor pivot sits at x 8, the middle of the crown's 14-wide box that starts at x 1.
        this.visor = new ModelPart(this, 0, 0).setTextureSize(64, 64);
        this.visor.addBox(-1.0f, -2.0f, -15.0f, 2, 4, 1, 0.0f);
        this.visor.rotationPointX = 8.0f;
        this.visor.rotationPointY = 7.0f;
        this.visor.rotationPointZ = 15.0f;
        this.body = new ModelPart(this, 0, 19).setTextureSize(64, 64);
        this.body.addBox(0.0f, 0.0f, 0.0f, 14, 10, 14, 0.0f);
        this.body.rotationPointX = 1.0f;
        this.body.rotationPointY = 6.0f;
        this.body.rotationPointZ = 1.0f;
    }

    public void animate() {
        // The visor takes the crown's child list reference, so any child attached to the crown is
        // also reached through the visor.
        this.visor.childModels = this.crown.childModels;
        // The scale 0.0625 is 1/16.
        this.crown.setScale(0.0625f);
        this.visor.setScale(0.0625f);
        this.body.setScale(0.0625f);
    }
}
