// Stand-in for the graphics mod's configuration helpers (the callers also name it Config, GameInfo, RenderConfig...).
package GalvaLix;

public class Utils {

    // No shader pack is loaded in this build.
    public static boolean isShaderFlagSet() {
        return false;
    }
}
