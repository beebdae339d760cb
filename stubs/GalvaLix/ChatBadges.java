// Stand-in for the game's formatting codes under the names the command and network code use.
package GalvaLix;

public class ChatBadges {
    public static BooleanOptions lookup(String name) {
        return BooleanOptions.lookupByName(name);
    }

    public static final BooleanOptions settings = BooleanOptions.GRAY, INTEGER = BooleanOptions.DARK_PURPLE, DECIMAL = BooleanOptions.GREEN;
    public static final BooleanOptions HEALTH_LOW = BooleanOptions.RED, HEALTH_MEDIUM = BooleanOptions.YELLOW, HEALTH_HIGH = BooleanOptions.GREEN;

    public static String parse(String text) {
        return NameValidator.stripFormatting(text);
    }

    public static String random(String text) {
        return parse(text);
    }

    public static final BooleanOptions ERROR = BooleanOptions.RED;
    // The player list's spectators (italic) and scores.
    public static final BooleanOptions SPECTATOR_STYLE = BooleanOptions.CONFIG_DEFAULTS, SCORE_STYLE = BooleanOptions.YELLOW;
    public static final BooleanOptions lightScale = BooleanOptions.RED;
    public static final BooleanOptions DEFAULT_BADGE = BooleanOptions.GRAY;
    public static final BooleanOptions DEFAULT = BooleanOptions.RESET;
    public static final BooleanOptions prefix = BooleanOptions.DARK_RED;
    public static final BooleanOptions suffix = BooleanOptions.MINECRAFT, samples = BooleanOptions.RED, badge = BooleanOptions.YELLOW, alert = BooleanOptions.RED;
}
