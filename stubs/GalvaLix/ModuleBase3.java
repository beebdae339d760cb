// Stand-in for the game's biped armour layer: an inner (leggings) and an outer armour model, which its subclasses make
// in a hook, and the parts of them each armour slot shows. The subclasses name the hook and the two models several
// ways; the layer asks each, and makes plain biped models where none is made.
package GalvaLix;

public class ModuleBase3 extends AbstractModelRenderer {
    protected BaseModel2 idleModel, walkModel;
    protected FloatValue2 timedEntry, configEntry;

    public ModuleBase3(AbstractEntityRenderer renderer) {
        super(renderer);
    }

    protected void initialize() {
    }

    protected void initDefaults() {
    }

    @Override
    protected void prepareRender() {
        initialize();
        initDefaults();
        additiveState = idleModel != null ? idleModel : timedEntry != null ? timedEntry : new BaseModel(0.5F, 0.0F, 64, 32);
        normalState = walkModel != null ? walkModel : configEntry != null ? configEntry : new BaseModel(1.0F, 0.0F, 64, 32);
    }

    // Slot 4 is the helmet, 3 the chest piece, 2 the leggings, 1 the boots.
    @Override
    protected void applyState(BaseModel2 model, int layer) {
        if (model instanceof BaseModel) {
            BaseModel biped = (BaseModel) model;
            biped.EntityAccess.showModel = layer == 4;
            biped.body.showModel = layer == 3 || layer == 2;
            biped.EventUpdate.showModel = biped.Delegate.showModel = layer == 3;
            biped.rightLeg.showModel = biped.leftLeg.showModel = layer == 2 || layer == 1;
        }
    }
}
