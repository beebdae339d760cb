// Stand-in for the game's biped model: head (EntityAccess), body, arms (EventUpdate right, Delegate left) and legs,
// posed by limb swing and head turn.
package GalvaLix;

public class BaseModel extends BaseModel2 {

    public ModelPart EntityAccess, body, EventUpdate, Delegate, rightLeg, leftLeg;

    public BaseModel() {
        this(0.0F, 0.0F, 64, 32);
    }

    public BaseModel(float size) {
        this(size, 0.0F, 64, 32);
    }

    public BaseModel(float size, float yOffset, int textureWidth, int textureHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        EntityAccess = new ModelPart(this, 0, 0);
        EntityAccess.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, size);
        EntityAccess.setRotationPoint(0.0F, yOffset, 0.0F);
        body = new ModelPart(this, 16, 16);
        body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, size);
        body.setRotationPoint(0.0F, yOffset, 0.0F);
        EventUpdate = new ModelPart(this, 40, 16);
        EventUpdate.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, size);
        EventUpdate.setRotationPoint(-5.0F, 2.0F + yOffset, 0.0F);
        Delegate = new ModelPart(this, 40, 16);
        Delegate.mirror = true;
        Delegate.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, size);
        Delegate.setRotationPoint(5.0F, 2.0F + yOffset, 0.0F);
        rightLeg = new ModelPart(this, 0, 16);
        rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, size);
        rightLeg.setRotationPoint(-1.9F, 12.0F + yOffset, 0.0F);
        leftLeg = new ModelPart(this, 0, 16);
        leftLeg.mirror = true;
        leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, size);
        leftLeg.setRotationPoint(1.9F, 12.0F + yOffset, 0.0F);
    }

    /**
     * Only walking and the head turn pose the model here, while the game's biped also poses
     * sneaking, arm swings, held items and riding.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, Entity7 entity) {
        EntityAccess.rotateAngleY = yaw / (180F / (float) Math.PI);
        EntityAccess.rotateAngleX = pitch / (180F / (float) Math.PI);
        EventUpdate.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        Delegate.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        EventUpdate.rotateAngleZ = Delegate.rotateAngleZ = 0.0F;
        rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }

    // Moves the matrix to the right arm, where a held item is drawn.
    public void setScale(float scale) {
        EventUpdate.postRender(scale);
    }
}
