/*
 * Draws a five-column grid of entries onto a Canvas. Row 0 of grid gives one value per column, and
 * rows 1 to 4 give entries, each paired with the matching row of stringTable as its letter
 * pattern. render makes one drawCell call per column and entry row, twenty in all, then one
 * closing call with an empty item.
 */
package GalvaLix;

public class BannerRenderer {

    /**
     * Row i holds the letter pattern for grid row i+1, so this table needs at least grid.length -
     * 1 rows.
     */
    private String[][] stringTable = {
            {StringDecryptor.decrypt("", 393109992), StringDecryptor.decrypt("", 1158539611), StringDecryptor.decrypt("", -2094007307)},
            {StringDecryptor.decrypt("", -2141287069), StringDecryptor.decrypt("", 1495595978), StringDecryptor.decrypt("", -1387403995)},
            {StringDecryptor.decrypt("", -1997943333), StringDecryptor.decrypt("", -986665974), StringDecryptor.decrypt("", 1172500679)},
            {StringDecryptor.decrypt("", 1245692031), StringDecryptor.decrypt("", 1901238071), StringDecryptor.decrypt("", -1969175954)},
    };

    private Object[][] grid = {
            {ConstantHolder.quaternaryValue, ConstantHolder.tertiaryValue, Constants.value10, Constants.value09, Constants.value11},
            {Constants.value15, Constants.value19, Constants.value02, Constants.value23, Constants.value30},
            {Constants.value14, Constants.value18, Constants.value01, Constants.value22, Constants.fillerValueA},
            {Constants.value16, Constants.value20, Constants.value03, Constants.value24, Constants.value31},
            {Constants.value35, Constants.value36, Constants.value37, Constants.value38, Constants.fillerValueB},
    };

    /**
     * For example, column 2 draws Constants.value02, value01, value03 and value37 in turn, each
     * with Constants.value10 from row 0 as the cell value.
     */
    public void render(Canvas canvas) {
        for (int col = 0; col < grid[0].length; col++) {
            Object cell = grid[0][col];

            // Stops one short of grid.length because row 0 holds the column values, not entries.
            for (int row = 0; row < grid.length - 1; row++) {
                EntityRenderer entry = (EntityRenderer) grid[row + 1][col];
                String[] letterRow = stringTable[row];

                canvas.drawCell(new ItemStack(entry), letterRow, '#', Constants.value25, 'X', cell);
            }
        }
        canvas.drawCell(new ItemStack(Constants.emptyValue), StringDecryptor.decrypt("", -2087891383), StringDecryptor.decrypt("", -1577479015), '#', Constants.value10);
    }
}
