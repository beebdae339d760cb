// Stand-in for the game's scoreboard team base: name, members, how names and tags show, whether members hurt each other.
package GalvaLix;

import java.util.Collection;

public abstract class SettingBase {
    public abstract String getKey();

    public abstract Collection getListeners();

    public abstract String decorate(String text);

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract Marker3 getMode();

    public abstract Marker3 getDefaultMode();
}
