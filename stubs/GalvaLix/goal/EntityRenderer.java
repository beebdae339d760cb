// Stand-in for one of the game's AI goals (the host, not rebuilt), under a name that the item base
// (GalvaLix.EntityRenderer) also has: a rabbit raiding a carrot farm. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import GalvaLix.EntityRef;

public class EntityRenderer extends AbstractModule {
    public EntityRenderer(EntityRef rabbit) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
