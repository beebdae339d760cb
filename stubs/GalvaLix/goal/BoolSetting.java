// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that walks a mob through a village. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import GalvaLix.EntityRef;

public class BoolSetting extends AbstractModule {
    public BoolSetting(EntityRef mob, double speed, boolean nightOnly) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
