// Stand-in for the game's string helpers under this name.
package GalvaLix;

public class FormatUtils {
    public static String stripFormatting(String text) {
        return NameValidator.stripFormatting(text);
    }

    public static boolean isValid(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
