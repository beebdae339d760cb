/*
 * Builds a fixed table of twelve LightInfo rows, each with its own new TokenBuffer, and six
 * TableCell objects, then links cells into rows once, at class load. The same cell objects are
 * reused across rows, so a cell reached through one row is the same instance seen through every
 * other row that holds it.
 */
package GalvaLix;

public class LookupTable {
    /**
     * Rows are declared before the static block, and Java runs static initializers in textual
     * order, so every row and cell exists when the block below adds to them.
     */
    public static final LightInfo rowZero = new LightInfo(new TokenBuffer());
    public static final LightInfo rowOne = new LightInfo(new TokenBuffer());
    public static final LightInfo rowTwo = new LightInfo(new TokenBuffer());
    public static final LightInfo rowThree = new LightInfo(new TokenBuffer());
    public static final LightInfo rowFour = new LightInfo(new TokenBuffer());
    public static final LightInfo rowFive = new LightInfo(new TokenBuffer());
    public static final LightInfo rowSix = new LightInfo(new TokenBuffer());
    public static final LightInfo rowSeven = new LightInfo(new TokenBuffer());
    public static final LightInfo rowEight = new LightInfo(new TokenBuffer());
    public static final LightInfo rowNine = new LightInfo(new TokenBuffer());
    public static final LightInfo rowTen = new LightInfo(new TokenBuffer());
    public static final LightInfo rowEleven = new LightInfo(new TokenBuffer());

    /**
     * cellThree is the only cell whose first ArrayEntry argument is 1; the other five pass 0.
     */
    public static final TableCell cellZero = new TableCell(new ArrayEntry( 0,  RowIndex.ZERO,  ColumnSlot.ZERO,   3));
    public static final TableCell cellOne = new TableCell(new ArrayEntry( 0,  RowIndex.ONE,  ColumnSlot.ONE,   4));
    public static final TableCell cellTwo = new TableCell(new ArrayEntry( 0,  RowIndex.ZERO,  ColumnSlot.TWO,   2));
    public static final TableCell cellThree = new TableCell(new ArrayEntry( 1,  RowIndex.THREE,  ColumnSlot.TWO,   2));
    public static final TableCell cellFour = new TableCell(new ArrayEntry( 0,  RowIndex.TWO,  ColumnSlot.THREE,   3));
    public static final TableCell cellFive = new TableCell(new ArrayEntry( 0,  RowIndex.TWO,  ColumnSlot.FOUR,  1));

    // Assign the shared cells to each row
    static {
        // Every one of the twelve rows adds cellZero first. Rows hold between one and five cells,
        // and no row adds the same cell twice.
        rowZero.add(cellZero);
        rowZero.add(cellOne);
        rowZero.add(cellTwo);
        rowZero.add(cellThree);

        rowOne.add(cellZero);
        rowOne.add(cellOne);
        rowOne.add(cellTwo);
        rowOne.add(cellFour);
        rowOne.add(cellFive);

        // rowTwo and rowNine add the same four cells in the same order.
        rowTwo.add(cellZero);
        rowTwo.add(cellTwo);
        rowTwo.add(cellFour);
        rowTwo.add(cellFive);

        rowThree.add(cellZero);
        rowThree.add(cellTwo);
        rowThree.add(cellOne);
        rowThree.add(cellThree);

        // rowFour holds only cellZero.
        rowFour.add(cellZero);

        rowFive.add(cellZero);
        rowFive.add(cellOne);

        rowSix.add(cellZero);
        rowSix.add(cellTwo);

        rowSeven.add(cellZero);
        rowSeven.add(cellFour);
        rowSeven.add(cellFive);

        rowEight.add(cellZero);
        rowEight.add(cellTwo);
        rowEight.add(cellOne);

        rowNine.add(cellZero);
        rowNine.add(cellTwo);
        rowNine.add(cellFour);
        rowNine.add(cellFive);

        rowTen.add(cellZero);
        rowTen.add(cellTwo);
        rowTen.add(cellThree);
        rowTen.add(cellOne);

        // rowEleven and rowOne each hold five cells, the most of any row.
        rowEleven.add(cellZero);
        rowEleven.add(cellTwo);
        rowEleven.add(cellOne);
        rowEleven.add(cellFour);
        rowEleven.add(cellFive);
    }
}
