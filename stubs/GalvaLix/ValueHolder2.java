// Stand-in for the game's command block's block entity: its command runner's result counts.
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

public class ValueHolder2 extends AnimationBase {
    private final ModuleHandler stats = new ModuleHandler();

    public ModuleHandler getEntries() {
        return stats;
    }
}
