// Stand-in for the game's dye colours (the host, not rebuilt): each colour's wool metadata and dye damage.
package GalvaLix;

public enum ArmorSlot {
    white, orange, magenta, lightBlue, yellow, lime, pink, gray, lightGray, cyan, purple, blue, BROWN, green, red, black;

    public static final ArmorSlot displayState2 = blue, slot = white;

    public int getXSize() {
        return 15 - ordinal();
    }

    // The colour of a dye's damage value.
    public static ArmorSlot fromIndex(int dyeDamage) {
        // Damage outside 0-15 wraps here; the game gives black instead.
        return values()[15 - (dyeDamage & 15)];
    }

    // The colour of a wool metadata value.
    public static ArmorSlot getSlot(int meta) {
        return values()[meta & 15];
    }

    public String getName() {
        return name();
    }

    public int getMeta() {
        return ordinal();
    }

    public int getDyeDamage() {
        return 15 - ordinal();
    }

    public int initDisplay() {
        return getDyeDamage();
    }

    // Its name, dye damage and map colour, as the banner item reads them.
    public String getLabel() {
        return getName();
    }

    public int getSlot() {
        return getDyeDamage();
    }

    public ConfigFlags getColors() {
        return ConfigFlags.DEFAULT;
    }
}
