// Stand-in for the game's typed-character filter: no section sign, no control characters, no delete.
package GalvaLix;

public class AllowedChars {
    public static boolean isValidChar(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }
}
