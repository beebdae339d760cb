// Stand-in for the game's four-legged model: head, body (hat) and four legs of the given height, posed by limb swing.
package GalvaLix;

public class BoxModelBase extends BaseModel2 {

    public ModelPart head, hat, leg1, leg2, leg3, leg4;

    public BoxModelBase(int legHeight, float size) {
        head = new ModelPart(this, 0, 0);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, size);
        head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
        hat = new ModelPart(this, 28, 8);
        hat.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, size);
        hat.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
        ModelPart[] legs = new ModelPart[4];
        for (int i = 0; i < 4; i++) {
            legs[i] = new ModelPart(this, 0, 16);
            legs[i].addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, size);
            legs[i].setRotationPoint(i % 2 == 0 ? -3.0F : 3.0F, 24 - legHeight, i < 2 ? 7.0F : -5.0F);
        }
        leg1 = legs[0];
        leg2 = legs[1];
        leg3 = legs[2];
        leg4 = legs[3];
    }

    @Override
    public void render(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Transition entity) {
        // This stub only sets the angles, while the game's model then draws its parts.
        head.rotateAngleX = pitch / (180F / (float) Math.PI);
        head.rotateAngleY = yaw / (180F / (float) Math.PI);
        hat.rotateAngleX = (float) Math.PI / 2F;
        leg1.rotateAngleX = leg4.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leg2.rotateAngleX = leg3.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }
}
