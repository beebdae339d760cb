// Stand-in for the game's wall kinds (plain and mossy): metadata and name of each.
package GalvaLix;

public enum PaneState {
    NONE,
    MOSSY;

    public int getMeta() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static PaneState fromMeta(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : NONE;
    }
}
