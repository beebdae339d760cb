// Stand-in for the game's sign's block entity: its result counts.
package GalvaLix;

import app.core.main.GalvaLix.ModuleHandler;

public class SettingsModule extends AnimationBase {
    private final ModuleHandler stats = new ModuleHandler();

    public ModuleHandler getProfiles() {
        return stats;
    }
}
