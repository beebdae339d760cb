// Stand-in for the graphics mod's configuration helpers under the name the armour layer uses.
package GalvaLix;

public class GlConfig extends GameInfo {

    // Custom item textures are on.
    public static boolean isEnabled() {
        return isLoaded();
    }
}
