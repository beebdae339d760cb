package GalvaLix;

// A config file that the config-file manager registers and no file of the client fills.
public class ModuleD extends Module2 {

    public ModuleD(String name, boolean root, boolean config, boolean persistent) {
        super(name, root, config, persistent);
    }

    @Override
    public void save() {
    }

    @Override
    public void load() {
    }
}
