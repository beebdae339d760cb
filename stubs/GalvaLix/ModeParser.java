// Stand-in for the game's stone variants: metadata and map colour of each.
package GalvaLix;

public enum ModeParser {
    DEFAULT, VARIANT_1, VARIANT_2, VARIANT_3, VARIANT_4, VARIANT_5, VARIANT_6;

    public static ModeParser random(int meta) {
        return fromIndex(meta);
    }

    public String getItemStack() {
        return getName();
    }

    public int getValue() {
        return ordinal();
    }

    public ConfigFlags getFlags() {
        return HitboxOwner.DEFAULT;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static ModeParser fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : DEFAULT;
    }
}
