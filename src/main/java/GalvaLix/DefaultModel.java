/*
 * Five-part model made of one base box and four equal side boxes, all rendered with the same final
 * argument.
 */
package GalvaLix;

public class DefaultModel
        extends BaseModel2 {
    public ModelPart[] parts;

    public DefaultModel() {
        parts = new ModelPart[5];
        parts[0] = new ModelPart(this, 0, 8);
        parts[1] = new ModelPart(this, 0, 0);
        parts[2] = new ModelPart(this, 0, 0);
        parts[3] = new ModelPart(this, 0, 0);
        parts[4] = new ModelPart(this, 0, 0);
        final int width = 24;
        final int depth = 6;
        final int height = 20;
        final int yOffset = 4;
        // The base box spans x -12 to 12, y -8 to 8 and z -3 to 1, so it is 24 by 16 by 4, and is
        // then turned a quarter turn about X.
        parts[0].addBox(-(width / 2), -(height / 2) + 2, -3F, width, height - 4, 4, 0.0F);
        parts[0].setPos(0.0F, yOffset, 0.0F);
        // Each side box is 20 by 6 by 2, pivoted at x -11, x 11, z -9 and z 9; parts 1 to 3 turn
        // three, one and two quarter turns about Y, and part 4 keeps its default angle.
        parts[1].addBox(-(width / 2) + 2, -depth - 1, -1F, width - 4, depth, 2, 0.0F);
        parts[1].setPos(-(width / 2) + 1, yOffset, 0.0F);
        parts[2].addBox(-(width / 2) + 2, -depth - 1, -1F, width - 4, depth, 2, 0.0F);
        parts[2].setPos((width / 2) - 1, yOffset, 0.0F);
        parts[3].addBox(-(width / 2) + 2, -depth - 1, -1F, width - 4, depth, 2, 0.0F);
        parts[3].setPos(0.0F, yOffset, -(height / 2) + 1);
        parts[4].addBox(-(width / 2) + 2, -depth - 1, -1F, width - 4, depth, 2, 0.0F);
        parts[4].setPos(0.0F, yOffset, (height / 2) - 1);
        parts[0].rotateAngleX = 1.5707964F;
        parts[1].rotateAngleY = 4.712389F;
        parts[2].rotateAngleY = 1.5707964F;
        parts[3].rotateAngleY = 3.1415927F;
    }

    @Override
    public void renderPart(Entity3 entity, float time, float speed, float bob, float yaw, float pitch, float par7) {
        for (int i = 0; i < 5; i++)
            parts[i].render(par7);

    }
}
