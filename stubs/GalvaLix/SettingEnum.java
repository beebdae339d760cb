// Stand-in for the game's three-variant stone kind: metadata and map colour of each.
package GalvaLix;

public enum SettingEnum {
    random,
    SECOND,
    THIRD;

    public int getAmount() {
        return ordinal();
    }

    public ConfigFlags getFlags() {
        return ConfigFlags.DEFAULT;
    }

    public static SettingEnum fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : random;
    }
}
