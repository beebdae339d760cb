// Stand-in for the game's chat formatting codes: colours and styles, each written as the section sign and its code.
package GalvaLix;

public enum BooleanOptions {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    MOVE_STATE('k'), MINECRAFT('l'), MODULE_REGISTRY('m'), FLAG('n'), CONFIG_DEFAULTS('o'), RESET('r');

    // The four codes that mark the credits' scrambled line.
    public static final BooleanOptions PART_ONE = WHITE, PART_TWO = MOVE_STATE, PART_THREE = GREEN, PART_FOUR = AQUA;

    private final String code;

    BooleanOptions(char code) {
        this.code = "\u00a7" + code;
    }

    public String toString() {
        return code;
    }

    public static final BooleanOptions NONE = RESET;
    // Around the hardcore mark in the world list.
    public static final BooleanOptions prefix = DARK_RED, suffix = RESET;

    // The live stream's colours: chat prefix, errors, user badges, ingest-server states.
    public static final BooleanOptions accent = DARK_PURPLE, state = RED, SUBSCRIBER = DARK_GREEN, BANNED = RED, TURBO = BLUE;
    public static final BooleanOptions highlightPrefix = GREEN, backupPrefix = GOLD, noBitratePrefix = RED, bitratePrefix = GRAY, separator = MOVE_STATE;

    // The text without its formatting codes.
    public static String getChatText(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }

    // Colours have an index 0 to 15; styles have none.
    public int getIndex() {
        return ordinal() < 16 ? ordinal() : -1;
    }

    public static BooleanOptions getByIndex(int index) {
        // A negative index gives null in this stub, unlike the game's formatting codes, which give
        // RESET.
        return index >= 0 && index < 16 ? values()[index] : null;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public int getId() {
        return getIndex();
    }

    public String getLabel() {
        return getName();
    }

    public static BooleanOptions lookupByName(String name) {
        for (BooleanOptions option : values()) {
            // The name must match exactly here, where the game lower-cases the name it is given
            // first.
            if (option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }
}
