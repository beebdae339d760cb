// Stand-in for the game's text helper: strips the game's colour and format codes from text.
package GalvaLix;

public class NameValidator {
    // Ticks as minutes and seconds.
    public static String sanitize(int ticks) {
        int seconds = ticks / 20;
        return seconds / 60 + (seconds % 60 < 10 ? ":0" : ":") + seconds % 60;
    }

    public static String sanitize(String text) {
        return stripFormatting(text);
    }


    public static String stripFormatting(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
