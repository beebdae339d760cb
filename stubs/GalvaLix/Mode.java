// Stand-in for the game's four-variant block values: metadata of each.
package GalvaLix;

public enum Mode {
    DEFAULT, MIN, MAX, STEP;

    public int getValue() {
        return ordinal();
    }

    public static Mode fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : DEFAULT;
    }
}
