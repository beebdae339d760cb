// Stand-in for the game's hidden-stone block variants: metadata of each.
package GalvaLix;

public enum Direction4 {
    PLAIN, SECOND, THIRD, FOURTH, FIFTH, FIRST;

    public int getMetadata() {
        return ordinal();
    }

    public static Direction4 fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : PLAIN;
    }
}
