// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that walks a mob back towards its home area. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import GalvaLix.EntityRef;

public class DoubleSetting extends AbstractModule {
    public DoubleSetting(EntityRef mob, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
