/*
 * Overrides the base model's pose step to hold two limb parts, EventUpdate and Delegate, level and
 * pointed forward, mirrored against each other. How far they sway depends on swingProgress, and a
 * small idle wobble is added from ageInTicks. The base pose is computed first, then the Z, Y and X
 * angles are reset and rebuilt on top of it.
 */
package GalvaLix;

public class ArmSwingModel extends BaseModel {

	public ArmSwingModel() {
		this(0f, false);
	}
	
	protected ArmSwingModel(final float xRot, final float yRot, int textureWidth, int textureHeight) {
		super(xRot, yRot, textureWidth, textureHeight);
	}
	
	public ArmSwingModel(float modelSize, boolean halfHeight) {
		// With halfHeight the texture is 64x32 instead of 64x64, and modelSize goes to the base
		// model unchanged.
		super(modelSize, 0f, 64, halfHeight ? 32 : 64);
	}

	
	@Override
   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity7 entity) {
      super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
      // swing peaks at 1 when swingProgress is 0.5; easedSwing peaks earlier. For example, at 0.5
      // easedSwing is sin(0.75π), about 0.707.
      float swing = MathHelper.sin(this.swingProgress * 3.1415927f);
      float easedSwing = MathHelper.sin((1.0f - (1.0f - this.swingProgress) * (1.0f - this.swingProgress)) * 3.1415927f);
      EventUpdate.rotateAngleZ = 0f;
      Delegate.rotateAngleZ = 0f;
      // The two parts get opposite Y angles. At swingProgress 0 these are -0.1 and 0.1; at 0.5
      // they are 0.5 and -0.5.
      EventUpdate.rotateAngleY = -(0.1f - swing * 0.6f);
      Delegate.rotateAngleY = 0.1f - swing * 0.6f;
      // -π/2 is a quarter turn on X, the starting pose before the swing offset is subtracted.
      EventUpdate.rotateAngleX = -1.5707964f;
      Delegate.rotateAngleX = -1.5707964f;
      EventUpdate.rotateAngleX -= swing * 1.2f - easedSwing * 0.4f;
      Delegate.rotateAngleX -= swing * 1.2f - easedSwing * 0.4f;
      // idle sway driven by the tick counter
      EventUpdate.rotateAngleZ += MathHelper.sin(ageInTicks * 0.09f) * 0.05f + 0.05f;
      // The offsets on this part have the opposite sign, so the wobble mirrors the other part.
      Delegate.rotateAngleZ -= MathHelper.sin(ageInTicks * 0.09f) * 0.05f + 0.05f;
      EventUpdate.rotateAngleX += MathHelper.cos(ageInTicks * 0.067f) * 0.05f;
      Delegate.rotateAngleX -= MathHelper.cos(ageInTicks * 0.067f) * 0.05f;
   }
	
}
