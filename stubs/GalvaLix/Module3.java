// Stand-in for the game's biped armour layer under another name, with its model hook and models so named: see ModuleBase3.
package GalvaLix;

public class Module3 extends ModuleBase3 {
    protected BaseModel2 primaryModel, secondaryModel;

    public Module3(AbstractEntityRenderer renderer) {
        super(renderer);
    }

    protected void applyDefaults() {
    }

    @Override
    protected void initialize() {
        applyDefaults();
        idleModel = primaryModel;
        walkModel = secondaryModel;
    }
}
