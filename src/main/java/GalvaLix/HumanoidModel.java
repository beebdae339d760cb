/*
 * Builds a model whose EntityAccess part gets different box geometry for child and adult variants.
 * Each frame, after the base class poses every part, it overrides the pitch and yaw of EventUpdate
 * and Delegate so both point forward and swing with swingProgress in mirrored directions.
 */
package GalvaLix;

public class HumanoidModel extends BaseModel {
    public HumanoidModel() {
        this(0.0f, 0.0f, false);
    }

    public HumanoidModel(float scale, float offsetWhatever, boolean child) {
        // The fourth argument is 32 for a child and 64 otherwise; the adult boxes read from
        // texture row 32 onward.
        super(scale, 0f, 64, child ? 32 : 64);
        if (child) {
            EntityAccess = new ModelPart(this, 0, 0);

            EntityAccess.addBox(-4f, -10f, -4f, 8, 8, 8, scale);
            EntityAccess.setRotationPoint(0f, 0 + offsetWhatever, 0f);

        } else {
            EntityAccess = new ModelPart(this);
            EntityAccess.setRotationPoint(0f, 0 + offsetWhatever, 0f);
            EntityAccess.setTextureOffset(0, 32).addBox(-4f, -10f, -4f, 8, 10, 8, scale);
            EntityAccess.setTextureOffset(24, 32).addBox(-1f, -3f, -6f, 2, 4, 2, scale);
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity7 entity) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);

        final float armSwing = MathHelper.sin(swingProgress * 3.1415927F);
        final float easedArmSwing = MathHelper.sin((1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * 3.1415927F);
        EventUpdate.rotateAngleX = 0.0F;
        Delegate.rotateAngleX = 0.0F;
        // Yaw is mirrored between the two parts: at swingProgress 0 they sit at -0.1 and 0.1, and
        // at 0.5 armSwing is 1, so they become 0.5 and -0.5.
        EventUpdate.rotateAngleY = -(0.1F - armSwing * 0.6F);
        Delegate.rotateAngleY = 0.1F - armSwing * 0.6F;
        EventUpdate.rotateAngleX = -1.5707964F;
        Delegate.rotateAngleX = -1.5707964F;
        // At swingProgress 0.5, easedArmSwing is sin(0.75π)≈0.71, so pitch moves a further
        // 1.2-0.28≈0.92 below the quarter turn set above.
        EventUpdate.rotateAngleX -= armSwing * 1.2F - easedArmSwing * 0.4F;
        Delegate.rotateAngleX -= armSwing * 1.2F - easedArmSwing * 0.4F;
        // slight idle sway of both arms over time
        EventUpdate.rotateAngleX += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        Delegate.rotateAngleX -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        EventUpdate.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
        Delegate.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;

    }
}
