// Stand-in for the game's biped armour layer (the armour layers also name it Module3, ModelModule): inner and outer
// biped models, and each armour slot shows only the parts it covers.
package GalvaLix;

public class ModuleBase3 extends AbstractModelRenderer {

    public ModuleBase3(AbstractEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    protected void prepareRender() {
        additiveState = new BaseModel(0.5F);
        normalState = new BaseModel(1.0F);
    }

    @Override
    protected void applyState(BaseModel2 state, int layer) {
        BaseModel model = (BaseModel) state;
        model.EntityAccess.showModel = layer == 4;
        model.body.showModel = layer == 3 || layer == 2;
        model.EventUpdate.showModel = layer == 3;
        model.Delegate.showModel = layer == 3;
        model.rightLeg.showModel = layer == 2 || layer == 1;
        model.leftLeg.showModel = layer == 2 || layer == 1;
    }
}
