// Stand-in for the game's leash knot model (one small box); GalvaLix.BoxRenderer is the client's box drawing helper.
package GalvaLix.model;

import GalvaLix.BaseModel2;
import GalvaLix.ModelPart;

public class BoxRenderer extends BaseModel2 {
    public BoxRenderer() {
        new ModelPart(this, 0, 0).addBox(-3.0F, -6.0F, -3.0F, 6, 8, 6, 0.0F);
    }
}
