// Stand-in for the game's sound list read from a sounds file: whether it replaces, its category, its entries.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ItemCollection {
    private final List<ModuleConfig> items = new ArrayList<>();
    private boolean replaceable;
    private AttenuationModel attenuation;

    public void setName(boolean replace) {
        this.replaceable = replace;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public void setAttenuation(AttenuationModel attenuation) {
        this.attenuation = attenuation;
    }

    public AttenuationModel getTint() {
        return attenuation;
    }

    public List<ModuleConfig> getItems() {
        return items;
    }

    public List<ModuleConfig> getConfigs() {
        return items;
    }
}
