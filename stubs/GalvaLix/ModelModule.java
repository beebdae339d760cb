// Stand-in for the game's biped armour layer under another name, with its model hook and models so named: see ModuleBase3.
package GalvaLix;

public class ModelModule extends ModuleBase3 {
    protected BaseModel2 swingHalf, swingFull;

    public ModelModule(AbstractEntityRenderer renderer) {
        super(renderer);
    }

    protected void init() {
    }

    @Override
    protected void initialize() {
        init();
        idleModel = swingHalf;
        walkModel = swingFull;
    }
}
