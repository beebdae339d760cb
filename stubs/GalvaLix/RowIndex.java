// Stand-in for the game's vertex-element data type: byte size, GL type, name. The other names are the callers' names for the same types.
package GalvaLix;

public enum RowIndex {
    /**
     * There are no unsigned-short or int types here, unlike the game's.
     */
    FLOAT(4, 5126), UBYTE(1, 5121), BYTE(1, 5120), SHORT(2, 5122);

    public static final RowIndex ZERO = FLOAT, BASIC = FLOAT, ROW_1 = FLOAT;
    public static final RowIndex ONE = UBYTE, TEXTURED = UBYTE, ROW_2 = UBYTE;
    public static final RowIndex TWO = BYTE, BLOCK = BYTE, ROW_3 = BYTE;
    public static final RowIndex THREE = SHORT, ENTITY = SHORT, ROW_5 = SHORT;

    private final int size;
    private final int glType;

    RowIndex(int size, int glType) {
        this.size = size;
        this.glType = glType;
    }

    public int getStackSize() { return size; }
    public int getIndex() { return glType; }
    public String getValue() { return name(); }
}
