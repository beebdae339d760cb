// Stand-in for the game's settings that the StatusReport3 crash detail formats: two counts, each with a flag.
package GalvaLix;

public class ModuleSettings2 {
    private int cooldown, maxRetries;
    private boolean enabled, visible;

    public static int getCooldown(ModuleSettings2 settings) {
        return settings.cooldown;
    }

    public static boolean isEnabled(ModuleSettings2 settings) {
        return settings.enabled;
    }

    public static int getMaxRetries(ModuleSettings2 settings) {
        return settings.maxRetries;
    }

    public static boolean isVisible(ModuleSettings2 settings) {
        return settings.visible;
    }
}
