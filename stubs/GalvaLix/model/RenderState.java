// Stand-in for the game's sign model: the board, and the stick that a standing sign shows.
package GalvaLix.model;

import GalvaLix.ModelBase;
import GalvaLix.ModelPart;

public class RenderState extends ModelBase {
    public final ModelPart board = new ModelPart(this, 0, 0);
    public final Stick primary = new Stick(this);

    public RenderState() {
        board.addBox(-12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);
        primary.addBox(-1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
    }

    public void renderModel() {
        board.render(0.0625F);
        primary.render(0.0625F);
    }

    public static class Stick extends ModelPart {
        public boolean enabled = true;

        Stick(ModelBase model) {
            super(model, 0, 14);
        }

        @Override
        public void render(float scale) {
            if (enabled) {
                super.render(scale);
            }
        }
    }
}
