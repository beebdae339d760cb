// Stand-in for the game's formatting codes under the names the help command uses.
package GalvaLix;

public class TextColor {
    public static final BooleanOptions PRIMARY = BooleanOptions.DARK_GREEN;
    public static final BooleanOptions SECONDARY = BooleanOptions.GREEN;
    // True and false values in the debug overlay.
    public static final BooleanOptions ENABLED = BooleanOptions.GREEN, DISABLED = BooleanOptions.RED;
}
