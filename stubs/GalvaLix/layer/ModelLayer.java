// Stand-in for the game's biped armour layer as one armour layer names it (GalvaLix.ModelLayer is the render layer
// interface), with its model hook and models so named: see GalvaLix.ModuleBase3.
package GalvaLix.layer;

import GalvaLix.AbstractEntityRenderer;
import GalvaLix.BaseModel2;
import GalvaLix.ModuleBase3;

public class ModelLayer extends ModuleBase3 {
    protected BaseModel2 innerModel, outerModel;

    public ModelLayer(AbstractEntityRenderer renderer) {
        super(renderer);
    }

    protected void initPasses() {
    }

    @Override
    protected void initialize() {
        initPasses();
        idleModel = innerModel;
        walkModel = outerModel;
    }
}
