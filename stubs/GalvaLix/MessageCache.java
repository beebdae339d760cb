// Stand-in for the game's static translator: looks keys up in the current translations (Translations) or the bundled fallback.
package GalvaLix;

public class MessageCache {
    public static boolean contains(String key) {
        return Translations.getInstance().hasTranslation(key);
    }
    private static final Translations FALLBACK = new Translations();

    public static String get(String key) {
        return translate(key);
    }

    public static String translate(String key) {
        return Translations.getInstance().translate(key);
    }

    public static String translateFallback(String key) {
        return FALLBACK.translate(key);
    }

    public static long getLastUpdateTime() {
        return Translations.getInstance().getLastUpdated();
    }
}
