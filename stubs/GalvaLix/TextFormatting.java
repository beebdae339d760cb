// Stand-in for the game's formatting codes under the names the main menu uses: see BooleanOptions.
package GalvaLix;

public class TextFormatting {
    public static final BooleanOptions EMPHASIS = BooleanOptions.CONFIG_DEFAULTS, PLAIN = BooleanOptions.RESET;
}
