/*
 * Poses and draws a jointed model built from eight parts. setLivingAnimations puts every part back
 * at its rest position, applies offsets for sneaking, sprinting or sitting based on the entity,
 * and records the chosen pose in animationState. setRotationAngles reads that field to swing the
 * legs, arms and right ear with limbSwing. render calls setRotationAngles and then draws the
 * parts, at reduced scale for children.
 */
package GalvaLix;

import client.core.entity.GalvaLix.FeatureModule06;

public class ArmorModel extends BaseModel2
{
    ModelPart rightLeg;
    ModelPart leftLeg;
    ModelPart rightArm;
    ModelPart leftArm;
    ModelPart leftEar;
    ModelPart rightEar;
    ModelPart head;
    ModelPart body;

    // 0 = sneaking, 1 = default, 2 = sprinting, 3 = sitting pose
    int animationState = 1;

    public ArmorModel()
    {
        setTextureOffset(StringDecryptor.decrypt("", 1760458825), 0, 0);
        setTextureOffset(StringDecryptor.decrypt("", -1562518250), 0, 24);
        setTextureOffset(StringDecryptor.decrypt("", 904772818), 0, 10);
        setTextureOffset(StringDecryptor.decrypt("", 564636734), 6, 10);

        head = new ModelPart(this, StringDecryptor.decrypt("", -61648471));
        head.addBox(StringDecryptor.decrypt("", 1892056163), -2.5F, -2F, -3F, 5, 4, 5);
        head.addBox(StringDecryptor.decrypt("", -524765693), -1.5F, 0.0F, -4F, 3, 2, 2);
        head.addBox(StringDecryptor.decrypt("", -1293456258), -2F, -3F, 0.0F, 1, 1, 2);
        head.addBox(StringDecryptor.decrypt("", 744532297), 1.0F, -3F, 0.0F, 1, 1, 2);
        // The rotation points set here equal the rest values that setLivingAnimations writes back
        // at the start of each call, so the two places must be changed together.
        head.setRotationPoint(0.0F, 15F, -9F);

        body = new ModelPart(this, 20, 0);
        body.addBox(-2F, 3F, -8F, 4, 16, 6, 0.0F);
        body.setRotationPoint(0.0F, 12F, -10F);

        leftEar = new ModelPart(this, 0, 15);
        leftEar.addBox(-0.5F, 0F, 0.0F, 1, 8, 1);
        // Only the left ear gets a fixed starting tilt, and setLivingAnimations resets it to the
        // same 0.9 on every call.
        leftEar.rotateAngleX = 0.9F;
        leftEar.setRotationPoint(0.0F, 15F, 8F);

        rightEar = new ModelPart(this, 4, 15);
        rightEar.addBox(-0.5F, 0.0F, 0.0F, 1, 8, 1);
        rightEar.setRotationPoint(0.0F, 20F, 14F);

        rightLeg = new ModelPart(this, 8, 13);
        rightLeg.addBox(-1F, 0.0F, 1.0F, 2, 6, 2);
        rightLeg.setRotationPoint(1.1F, 18F, 5F);

        leftLeg = new ModelPart(this, 8, 13);
        leftLeg.addBox(-1F, 0.0F, 1.0F, 2, 6, 2);
        leftLeg.setRotationPoint(-1.1F, 18F, 5F);

        rightArm = new ModelPart(this, 40, 0);
        rightArm.addBox(-1F, 0.0F, 0.0F, 2, 10, 2);
        rightArm.setRotationPoint(1.2F, 13.8F, -5F);

        leftArm = new ModelPart(this, 40, 0);
        leftArm.addBox(-1F, 0.0F, 0.0F, 2, 10, 2);
        leftArm.setRotationPoint(-1.2F, 13.8F, -5F);
    }

    @Override
    public void render(Entity3 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are recomputed before any part is drawn, so the draw uses this frame's limbSwing
        // and head angles.
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (isChild)
        {
            // child models draw a larger head on a half-size body
            float divisor = 2.0F;
            GlStateHelper.pushMatrix();
            GlStateHelper.scale(1.5F / divisor, 1.5F / divisor, 1.5F / divisor);
            GlStateHelper.translate(0.0F, 10F * scale, 4F * scale);
            head.render(scale);
            GlStateHelper.popMatrix();
            GlStateHelper.pushMatrix();
            GlStateHelper.scale(1.0F / divisor, 1.0F / divisor, 1.0F / divisor);
            GlStateHelper.translate(0.0F, 24F * scale, 0.0F);
            body.render(scale);
            rightLeg.render(scale);
            leftLeg.render(scale);
            rightArm.render(scale);
            leftArm.render(scale);
            leftEar.render(scale);
            rightEar.render(scale);
            GlStateHelper.popMatrix();
        }
        else
        {
            head.render(scale);
            body.render(scale);
            leftEar.render(scale);
            rightEar.render(scale);
            rightLeg.render(scale);
            leftLeg.render(scale);
            rightArm.render(scale);
            leftArm.render(scale);
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity3 entity)
    {
        // Dividing by 57.295776, the number of degrees in one radian, turns degrees into radians,
        // so a headPitch of 90 gives about 1.5708.
        head.rotateAngleX = headPitch / 57.295776F;
        head.rotateAngleY = netHeadYaw / 57.295776F;

        // In the sitting state only the head is changed here, so the body tilt and fixed limb
        // angles set by setLivingAnimations stay in place.
        if(animationState != 3)
        {
            // Turns the body a quarter turn about X; the sitting pose uses half of this, π/4.
            body.rotateAngleX = (float)Math.PI / 2F;

            if(animationState == 2)
            {
                // When sprinting both legs swing with only a 0.3 radian lag, nearly together, and
                // each arm runs π out of phase with the opposite leg. With limbSwingAmount 0 every
                // limb angle here is 0.
                rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
                leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)0.3) * 1.0F * limbSwingAmount;
                rightArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI + (float)0.3) * 1.0F * limbSwingAmount;
                leftArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                // The right ear rests at 1.7278761 radians and swings by π/10 times cos(limbSwing)
                // times limbSwingAmount; the other branches use wider swings of π/4 and 3π/20.
                rightEar.rotateAngleX = 1.7278761F + 0.31415927F * MathHelper.cos(limbSwing) * limbSwingAmount;
            }
            else
            {
                // Outside sprinting the legs are π apart and each arm moves in step with the
                // opposite leg, so rightArm matches leftLeg and leftArm matches rightLeg.
                rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
                leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                rightArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
                leftArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

                // animationState 0 also reaches this branch, so sneaking takes the 0.47123894
                // swing, which replaces the π/2 that setLivingAnimations gave the right ear when
                // this runs after it.
                if(animationState == 1)
                {
                    rightEar.rotateAngleX = 1.7278761F + ((float)Math.PI / 4F) * MathHelper.cos(limbSwing) * limbSwingAmount;
                }
                else
                {
                    rightEar.rotateAngleX = 1.7278761F + 0.47123894F * MathHelper.cos(limbSwing) * limbSwingAmount;
                }
            }
        }
    }

    @Override
    public void setLivingAnimations(Entity2 entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // The cast throws ClassCastException for any entity that is not a FeatureModule06.
        FeatureModule06 featureModule = (FeatureModule06) entity;

        // The pose offsets below are added with +=, so all rotation points are first put back to
        // rest; without this the sneak offset would build up each call, taking body Y to 13, 14,
        // 15 instead of staying at 13.
        body.rotationPointY = 12;
        body.rotationPointZ = -10;

        head.rotationPointY = 15;
        head.rotationPointZ = -9;

        leftEar.rotationPointY = 15;
        leftEar.rotationPointZ = 8;

        rightEar.rotationPointY = 20;
        rightEar.rotationPointZ = 14;

        rightArm.rotationPointY = leftArm.rotationPointY = 13.8F;
        rightArm.rotationPointZ = leftArm.rotationPointZ = -5;

        rightLeg.rotationPointY = leftLeg.rotationPointY = 18;
        rightLeg.rotationPointZ = leftLeg.rotationPointZ = 5;

        leftEar.rotateAngleX = 0.9F;

        // The checks run in order, so an entity both sneaking and sprinting is posed as sneaking,
        // and sprinting takes priority over sitting.
        if(featureModule.isSneaking())
        {
            body.rotationPointY += 1;

            head.rotationPointY += 2;

            leftEar.rotationPointY += 1;

            // From rest the right ear moves from Y 20, Z 14 to Y 16, Z 16.
            rightEar.rotationPointY += -4;
            rightEar.rotationPointZ += 2;
            leftEar.rotateAngleX = (float)Math.PI / 2F;
            rightEar.rotateAngleX = (float)Math.PI / 2F;

            animationState = 0;
        }
        else if(featureModule.isSprinting())
        {
            // The right ear takes the left ear's reset Y of 15, a lift of 5 from its rest value of
            // 20.
            rightEar.rotationPointY = leftEar.rotationPointY;
            rightEar.rotationPointZ += 2;

            leftEar.rotateAngleX = (float)Math.PI / 2F;
            rightEar.rotateAngleX = (float)Math.PI / 2F;

            animationState = 2;

        }
        else if(featureModule.isSitting())
        {
            // Limb angles are set here because setRotationAngles leaves them untouched in state 3;
            // once another state is chosen, setRotationAngles overwrites the limb and body angles
            // again.
            body.rotateAngleX = 0.7853982F;
            body.rotationPointY += -4;
            body.rotationPointZ += 5;

            head.rotationPointY += -3.3F;
            head.rotationPointZ += 1;

            leftEar.rotationPointY += 8;
            leftEar.rotationPointZ += -2;
            rightEar.rotationPointY += 2;
            rightEar.rotationPointZ += -0.8F;

            leftEar.rotateAngleX = 1.7278761F;
            rightEar.rotateAngleX = 2.670354F;

            rightArm.rotateAngleX = leftArm.rotateAngleX = -0.15707964F;
            rightArm.rotationPointY = leftArm.rotationPointY = 15.8F;
            rightArm.rotationPointZ = leftArm.rotationPointZ = -7;

            rightLeg.rotateAngleX = leftLeg.rotateAngleX = -((float)Math.PI / 2F);
            rightLeg.rotationPointY = leftLeg.rotationPointY = 21;
            rightLeg.rotationPointZ = leftLeg.rotationPointZ = 1;

            animationState = 3;
        }
        else
        {
            // No offsets are applied, so every part stays at the rest values restored above.
            animationState = 1;
        }
    }
}
