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

    public static String stripPrefix(String text, String prefix) {
        return text == null || prefix == null || !text.startsWith(prefix) ? text : text.substring(prefix.length());
    }

    public static String resolve(String text, String prefix) {
        return stripPrefix(text, prefix);
    }

    public static String join(String text, String suffix) {
        return wrapValue(text, suffix);
    }

    public static String buildKey(String text, String[] prefixes, String[] suffixes) {
        for (String prefix : prefixes) {
            text = stripPrefix(text, prefix);
        }
        return keyPrefix(text, suffixes);
    }

    public static String keyPrefix(String text, String[] suffixes) {
        for (String suffix : suffixes) {
            text = wrapValue(text, suffix);
        }
        return text;
    }

    public static boolean matches(String text, String[] values) {
        return java.util.Arrays.asList(values).contains(text);
    }

    public static String lookup(String text, String prefix) {
        return stripPrefix(text, prefix);
    }

    public static String lookupOrDefault(String text, String prefix) {
        return stripPrefix(text, prefix);
    }

    public static String wrapValue(String text, String suffix) {
        return text == null || suffix == null || !text.endsWith(suffix) ? text : text.substring(0, text.length() - suffix.length());
    }

    public static String stripAffixes(String text, String prefix, String suffix) {
        return wrapValue(stripPrefix(text, prefix), suffix);
    }

    // The part of the text from the start marker to the end marker after it, both included; null if absent.
    public static String extractPrefix(String text, String start, String end) {
        int from = text == null ? -1 : text.indexOf(start);
        int to = from < 0 ? -1 : text.indexOf(end, from + start.length());
        return to < 0 ? null : text.substring(from, to + end.length());
    }

    public static String replaceAll(String text, String start, String end) {
        return extractPrefix(text, start, end);
    }
}
