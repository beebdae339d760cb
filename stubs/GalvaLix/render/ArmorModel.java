// Stand-in for the game's sheep renderer (GalvaLix.ArmorModel is a feline model): the sheep model, and its wool layer.
package GalvaLix.render;

import GalvaLix.ArmorGlintLayer;
import GalvaLix.BaseRenderer;
import GalvaLix.EntityRenderManager;
import GalvaLix.ModelBase;

public class ArmorModel extends BaseRenderer {
    public ArmorModel(EntityRenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager, model, shadowSize);
        addLayer(new ArmorGlintLayer(this));
    }

    public ModelBase getModelPart() {
        return getModel();
    }
}
