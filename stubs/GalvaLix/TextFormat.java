// Stand-in for the game's formatting codes under the names the book screen uses (see BooleanOptions).
package GalvaLix;

public class TextFormat {
    public static final BooleanOptions DARK = BooleanOptions.BLACK, LIGHT = BooleanOptions.GRAY, MUTED = BooleanOptions.DARK_GRAY, ERROR = BooleanOptions.DARK_RED;
}
