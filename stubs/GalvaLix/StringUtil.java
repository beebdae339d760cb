// Stand-in for the game's text helpers (the host, not rebuilt): translation of a key (no language files: the key
// itself) and removal of formatting codes.
package GalvaLix;

public class StringUtil {
    public static String localize(String key) {
        return translate(key);
    }

    public static String translate(String key) {
        return TextUtil.translate(key);
    }

    // Whether a translation is known for the key.
    public static boolean hasKey(String key) {
        return MessageCache.contains(key);
    }
    public static String normalize(String key) {
        return key;
    }

    public static String strip(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9A-FK-OR]", "");
    }

    /**
     * Returns the key untranslated, unlike the game's format, which looks the key up first.
     */
    public static String format(String key) {
        return key;
    }

    public static String format(String key, Object... args) {
        return String.format(format(key), args);
    }
}
