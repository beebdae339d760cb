/*
 * Builds a two-box model whose head follows the entity: animate stores an angle and a speed-based
 * vertical offset, and render applies the stored angle to the head, so animate should run before
 * render.
 */
package GalvaLix;

public class HeadModel2 extends BoxModelBase {
    private float angle;

    public HeadModel2() {
        super(12, 0.0F);
        head = new ModelPart(this, 0, 0);
        head.addBox(-3.0F, -4.0F, -6.0F, 6, 6, 8, 0.0F);
        head.setPos(0.0F, 6.0F, -8.0F);
        hat = new ModelPart(this, 28, 8);
        hat.addBox(-4.0F, -10.0F, -7.0F, 8, 16, 6, 0.0F);
        hat.setPos(0.0F, 5.0F, 2.0F);
    }

    @Override
    public void animate(Entity5 entity, float swing, float swingAmount, float partialTick) {
        super.animate(entity, swing, swingAmount, partialTick);
        // The entity must be an Entity2 or the cast throws; a speed of 0.5 gives offsetY 6 + 4.5 =
        // 10.5.
        head.offsetY = 6.0F + ((Entity2) entity).computeSpeed(partialTick) * 9F;
        angle = ((Entity2) entity).computeAngle(partialTick);
    }

    @Override
    public void render(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Transition transition) {
        super.render(swing, swingAmount, age, yaw, pitch, scale, transition);
        head.rotateAngleX = angle;
    }
}
