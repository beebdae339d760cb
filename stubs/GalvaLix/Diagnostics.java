// Stand-in for the graphics mod's config helper under the name the random-texture rules use: see Utils.
package GalvaLix;

public class Diagnostics {
    public static void report(String message) {
        Utils.logWarn(message);
    }

    public static boolean isValidKey(ResourceLocation location) {
        return Utils.resourceExists(location);
    }
}
