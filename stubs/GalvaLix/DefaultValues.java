// Stand-in for the game's root chat style: what every style falls back to, setting nothing.
package GalvaLix;

import main.core.shared.GalvaLix.ComponentStyle;

public class DefaultValues extends ComponentStyle {
    public BooleanOptions getOption() {
        return null;
    }

    public boolean isMinecraftEnabled() {
        return false;
    }

    public boolean isConfigDefaultsEnabled() {
        return false;
    }

    public boolean isModuleRegistryEnabled() {
        return false;
    }

    public boolean flag() {
        return false;
    }

    public boolean isMoveStateEnabled() {
        return false;
    }

    public ModeEntry event() {
        return null;
    }

    public OptionAttribute attribute() {
        return null;
    }

    public String text() {
        return null;
    }

    public String getFormatting() {
        return "";
    }
}
