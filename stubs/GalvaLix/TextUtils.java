// Stand-in for the game's string helpers under this name: token splitting and lenient int parsing.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TextUtils {
    public static String[] splitTokens(String text, String delimiters) {
        List<String> tokens = new ArrayList<>();
        for (StringTokenizer tokenizer = new StringTokenizer(text, delimiters); tokenizer.hasMoreTokens(); ) {
            tokens.add(tokenizer.nextToken());
        }
        return tokens.toArray(new String[0]);
    }

    public static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
