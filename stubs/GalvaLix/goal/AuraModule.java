// Stand-in for one of the game's AI goals (the host, not rebuilt), under a name that the creeper
// (app.game.mod.GalvaLix.AuraModule) also has: the goal that targets what last hurt the mob, optionally calling its kind
// to help. The stand-in never starts.
package GalvaLix.goal;

import GalvaLix.AbstractModule;
import GalvaLix.EntityRef;

public class AuraModule extends AbstractModule {
    public AuraModule(EntityRef mob, boolean callForHelp) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
