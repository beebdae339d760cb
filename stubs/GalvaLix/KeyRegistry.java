// Stand-in for the game's string helpers under this name: wildcard matching.
package GalvaLix;

public class KeyRegistry {
    // Whether the text matches the pattern, where `many` stands for any run of characters and `one` for any one.
    public static boolean matchWildcard(String text, String pattern, char many, char one) {
        boolean[] row = new boolean[text.length() + 1];
        row[0] = true;
        for (int p = 0; p < pattern.length(); p++) {
            char c = pattern.charAt(p);
            boolean[] next = new boolean[text.length() + 1];
            next[0] = row[0] && c == many;
            for (int t = 1; t <= text.length(); t++) {
                next[t] = c == many ? next[t - 1] || row[t] : row[t - 1] && (c == one || c == text.charAt(t - 1));
            }
            row = next;
        }
        return row[text.length()];
    }
}
