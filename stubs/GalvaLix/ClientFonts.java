// Stand-in for the game's client translator under another name (see TextUtil): its key table and lookups in it.
package GalvaLix;

import java.util.Map;

public class ClientFonts extends TextUtil {
    public static Map<String, String> random() {
        return table.translations;
    }

    public static String random(String key) {
        return translate(key);
    }

    public static String getFontName(String key) {
        return translate(key);
    }
}
