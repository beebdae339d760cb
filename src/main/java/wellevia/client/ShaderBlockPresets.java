/*
 * Builds fixed preset lists of nine ArrayEntry values in a TokenBuffer, each entry made from an
 * integer, a RowIndex, a ColumnSlot and a count. Three factory methods each return a new buffer,
 * while fillTable rewrites a buffer the caller already holds. The medium preset is built once when
 * the class is initialised and kept as a shared default. The large and medium presets each differ
 * from the small one in just one entry.
 */
package wellevia.client;

import GalvaLix.ArrayEntry;
import GalvaLix.ColumnSlot;
import GalvaLix.RowIndex;
import GalvaLix.TokenBuffer;

public class ShaderBlockPresets
{
    /**
     * Set in the static initialiser below, so it holds the medium layout. The field is final but
     * the buffer it refers to is not, so a caller can change it, for example by passing it to
     * fillTable, which would replace it with the small layout.
     */
    public static final TokenBuffer DEFAULT_TABLE;
    public static final int ITEM_WIDTH_LARGE = 14;
    public static final int ITEM_WIDTH_SMALL = 8;
    public static final int ITEM_WIDTH_MEDIUM = 10;
    public static final int ITEM_WIDTH_WIDE = 12;
    
    /**
     * Matches the small preset except in its fourth entry, which has 1 as the first argument and
     * COL_4 instead of COL_5.
     */
    public static TokenBuffer createLargeTable() {
        final TokenBuffer tableitems = new TokenBuffer();
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_1, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_2, ColumnSlot.COL_3, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_4, 2));
        tableitems.add(new ArrayEntry(1, RowIndex.ROW_5, ColumnSlot.COL_4, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_2, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_5, 1));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        return tableitems;
    }
    
    /**
     * Has the same entries in the same order as fillTable, but puts them in a new buffer on every
     * call.
     */
    public static TokenBuffer createSmallTable() {
        final TokenBuffer tableitems = new TokenBuffer();
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_1, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_2, ColumnSlot.COL_3, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_4, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_2, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_5, 1));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        return tableitems;
    }
    
    /**
     * Matches the small preset except in its second entry, which uses COL_5 where the small preset
     * uses COL_3.
     */
    public static TokenBuffer createMediumTable() {
        final TokenBuffer tableitems = new TokenBuffer();
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_1, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_2, ColumnSlot.COL_5, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_4, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_2, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_5, 1));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        return tableitems;
    }
    
    /**
     * Clears the buffer first so that its earlier contents are not kept next to the preset entries
     * added below.
     */
    public static void fillTable(final TokenBuffer tableitems) {
        tableitems.clear();
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_1, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_2, ColumnSlot.COL_3, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_4, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_2, 3));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_3, ColumnSlot.COL_5, 1));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_1, ColumnSlot.COL_5, 2));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
        tableitems.add(new ArrayEntry(0, RowIndex.ROW_5, ColumnSlot.COL_5, 4));
    }
    
    static {
        // Runs once, when the class is initialised, so every reader of DEFAULT_TABLE shares this
        // one buffer.
        DEFAULT_TABLE = createMediumTable();
    }
}
