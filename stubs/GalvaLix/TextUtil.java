// Stand-in for the game's translation facade (I18n) and text helper: with no language table loaded, a key stands
// for its own text.
package GalvaLix;

import java.util.IllegalFormatException;

public class TextUtil {
    // The protocol version this client speaks.
    public static final int EMPTY_TEXT = 47;

    public static String translate(String key, Object... args) {
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            return key;
        }
    }

    public static String localize(String key, Object... args) {
        return translate(key, args);
    }

    public static class StringDecryptor {
        public static String decrypt(Object obj, int seed) {
            return StringDecoder.decrypt(obj, seed);
        }
    }
}
