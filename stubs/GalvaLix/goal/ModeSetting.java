// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that makes a village's guard look at a villager. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import client.entity.model.GalvaLix.FeatureModule12;

public class ModeSetting extends AbstractModule {
    public ModeSetting(FeatureModule12 golem) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
