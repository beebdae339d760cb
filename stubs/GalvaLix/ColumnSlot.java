// Stand-in for the game's vertex-element usage. The other names are the callers' names for the same usages.
package GalvaLix;

public enum ColumnSlot {
    POSITION, NORMAL, COLOR, UV, PADDING;

    public static final ColumnSlot ZERO = POSITION, BASIC = POSITION, COL_1 = POSITION, EMPTY = POSITION;
    public static final ColumnSlot THREE = NORMAL, BLOCK = NORMAL, COL_2 = NORMAL;
    public static final ColumnSlot ONE = COLOR, TEXTURED = COLOR, COL_3 = COLOR;
    public static final ColumnSlot TWO = UV, TRANSLUCENT = UV, COL_4 = UV, DEFAULT = UV;
    public static final ColumnSlot FOUR = PADDING, PARTICLE = PADDING, COL_5 = PADDING;

    public String getName() { return name(); }
}
