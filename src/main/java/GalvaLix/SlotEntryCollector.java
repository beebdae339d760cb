/*
 * Fills a click-GUI window with one ConfigPanel per registered module whose category equals the
 * one given at construction. init runs again at the end of the constructor, after instance and
 * category are assigned.
 */
package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;

import java.util.ArrayList;

public class SlotEntryCollector extends WindowPanel {
    final app.client.core.GalvaLix.ClickGuiScreen instance;
    private final Category2 category;

    public SlotEntryCollector(app.client.core.GalvaLix.ClickGuiScreen instance, String name, double x, double y, double width, double height, boolean pinnable, app.client.core.GalvaLix.ClickGuiScreen parent, Category2 category) {
        super(name, x, y, width, height, pinnable, parent);
        this.instance = instance;
        this.category = category;
        // the base's constructor ran init() before these fields were set
        init();
    }

    @Override
    public void init() {
        // Panels are added in the registry's iteration order, so modules appear in that order.
        for(Module module : (ArrayList<Module>) ModuleRegistry.modules) {
            if(!module.getCategory().equals(category)) {
                continue;
            }
            children.add(new ConfigPanel(module, this));
        }
    }
}
