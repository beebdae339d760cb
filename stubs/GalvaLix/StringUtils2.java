// Stand-in for the graphics mod's string helpers under this name: prefix and suffix removal.
package GalvaLix;

public class StringUtils2 {

    public static String resolve(String text, String prefix) {
        return KeyRegistry.stripPrefix(text, prefix);
    }

    public static String split(String text, String prefix) {
        return KeyRegistry.stripPrefix(text, prefix);
    }

    public static String padLeft(String text, String suffix) {
        return KeyRegistry.wrapValue(text, suffix);
    }
}
