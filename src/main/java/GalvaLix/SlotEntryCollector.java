package GalvaLix;

import client.core.modules.GalvaLix.Module;
import java.util.ArrayList;

class SlotEntryCollector extends WindowPanel {
    final Entity8 instance;
    private final Category2 category;

    SlotEntryCollector(Entity8 instance, String name, double x, double y, double width, double height, boolean pinnable, Entity8 parent, Category2 category) {
        this.instance = instance;
        this.category = category;
        super(name, x, y, width, height, pinnable, parent);
    }

    @Override
    public void init() {
        // Adds one ConfigPanel per module whose category equals this panel's, in list order; a
        // null module category throws here.
        for(Module module : (ArrayList<Module>) instance.panels.modules.list) {
            if(!module.getCategory().equals(category)) {
                continue;
            }
            children.add(new ConfigPanel(module, this));
        }
    }
}
