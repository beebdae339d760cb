// Stand-in for the game's formatting codes under the names the help command uses.
package GalvaLix;

public class TextColor {
    public static final BooleanOptions PRIMARY = BooleanOptions.DARK_GREEN;
    public static final BooleanOptions SECONDARY = BooleanOptions.GREEN;
}
