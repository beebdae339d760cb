// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that targets whoever a village's guard sees attacking the village. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import client.entity.model.GalvaLix.FeatureModule12;

public class KeySetting extends AbstractModule {
    public KeySetting(FeatureModule12 golem) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
