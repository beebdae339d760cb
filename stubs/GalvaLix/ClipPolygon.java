// Stand-in for the game's wood kind under the name the first log block uses: metadata and map colour of each of six.
package GalvaLix;

public enum ClipPolygon {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX;

    public int getBits() {
        return ordinal();
    }

    public int getCount() {
        return ordinal();
    }

    public ConfigFlags getConfigFlags() {
        return ConfigFlags.DEFAULT;
    }

    public static ClipPolygon fromIndex(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : ONE;
    }
}
