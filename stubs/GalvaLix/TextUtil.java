// Stand-in for the game's translation facade (I18n) and text helper: keys are formatted through the language table.
package GalvaLix;

public class TextUtil {
    // The protocol version this client speaks.
    public static final int EMPTY_TEXT = 47;

    // The language table that keys are formatted through (set by the language manager).
    static TranslationTable table = new TranslationTable();

    static void initialize(TranslationTable languageTable) {
        table = languageTable;
    }

    public static String translate(String key, Object... args) {
        return table.format(key, args);
    }

    public static String format(String key, Object... args) {
        return translate(key, args);
    }

    public static String getText(String key, Object... args) {
        return translate(key, args);
    }

    public static String localize(String key, Object... args) {
        return translate(key, args);
    }

    public static String getString(String key, Object... args) {
        return translate(key, args);
    }

    public static String text(String key, Object... args) {
        return translate(key, args);
    }

    public static String assign(String key, Object... args) {
        return translate(key, args);
    }

    public static String decode(String key, Object... args) {
        return translate(key, args);
    }

    public static String normalize(String key, Object... args) {
        return translate(key, args);
    }

    public static String getDescription(String key, Object... args) {
        return translate(key, args);
    }

    public static class StringDecryptor {
        public static String decrypt(Object obj, int seed) {
            return StringDecoder.decrypt(obj, seed);
        }
    }
}
