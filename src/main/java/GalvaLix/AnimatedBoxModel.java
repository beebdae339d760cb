/*
 * Builds a box model of one cube head and twelve thin bars, and moves the bars every frame before
 * drawing. render calls animate first, so each part is drawn at the position worked out for the
 * current ageInTicks. animate writes the shared rotation points and head angles that render's
 * ModelPart.render calls then read.
 */
package GalvaLix;

public class AnimatedBoxModel
extends ModelBase {
    /**
     * Indices 0–3, 4–7 and 8–11 each form one ring in animate, so the array must keep at least
     * twelve entries.
     */
    private ModelPart[] limbs = new ModelPart[12];
    private ModelPart head;

    public AnimatedBoxModel() {
        for (int i = 0; i < this.limbs.length; ++i) {
            this.limbs[i] = new ModelPart(this, 0, 16);
            this.limbs[i].addBox(0.0f, 0.0f, 0.0f, 2, 8, 2);
        }
        this.head = new ModelPart(this, 0, 0);
        // The head box runs from -4 to 4 on each axis, so it is centred on its rotation point.
        this.head.addBox(-4.0f, -4.0f, -4.0f, 8, 8, 8);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.animate(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.render(scale);
        for (int i = 0; i < this.limbs.length; ++i) {
            this.limbs[i].render(scale);
        }
    }

    // The limbs circle the head in three rings of four; the head follows yaw and pitch given in degrees.
    @Override
    public void animate(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
        float thirdRingAngle;
        // The negative factor makes this ring turn opposite to the second one; at ageInTicks 10
        // the start angle is -π.
        float angle = ageInTicks * 3.1415927f * -0.1f;
        for (int i = 0; i < 4; ++i) {
            this.limbs[i].rotationPointY = -2.0f + MathHelper.sin((i * 2 + ageInTicks) * 0.25f);
            this.limbs[i].rotationPointX = MathHelper.sin(angle) * 9.0f;
            this.limbs[i].rotationPointZ = MathHelper.cos(angle) * 9.0f;
            // Each bar sits one radian further round than the one before it, so the four do not
            // cover the whole circle.
            angle += 1.0f;
        }
        // This ring starts a quarter of π ahead, turns at 0.03π per tick and sits at radius 7,
        // between the rings at 9 and 5.
        angle = 0.7853982f + ageInTicks * 3.1415927f * 0.03f;
        for (int i = 4; i < 8; ++i) {
            this.limbs[i].rotationPointY = 2.0f + MathHelper.sin((i * 2 + ageInTicks) * 0.25f);
            this.limbs[i].rotationPointX = MathHelper.sin(angle) * 7.0f;
            this.limbs[i].rotationPointZ = MathHelper.cos(angle) * 7.0f;
            angle += 1.0f;
        }
        thirdRingAngle = 0.47123894f + ageInTicks * 3.1415927f * -0.05f;
        for (int i = 8; i < 12; ++i) {
            // Height 11 puts this ring below the others, with a faster bob (factor 0.5) of
            // amplitude 1.
            this.limbs[i].rotationPointY = 11.0f + MathHelper.sin((i * 1.5f + ageInTicks) * 0.5f);
            this.limbs[i].rotationPointX = MathHelper.sin(thirdRingAngle) * 5.0f;
            this.limbs[i].rotationPointZ = MathHelper.cos(thirdRingAngle) * 5.0f;
            thirdRingAngle += 1.0f;
        }
        // 57.295776 is 180/π, so 90 degrees becomes about 1.5708 radians.
        this.head.rotateAngleY = headYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
    }
}
