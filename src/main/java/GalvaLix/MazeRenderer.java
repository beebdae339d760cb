/*
 * Draws a grid of block cells and then two fixed cells on a Canvas. The grid pass visits each
 * column of cells and, for each block row under the first, calls drawCell once with the block,
 * that row's labels and the column's shared cell. The two later cells are drawn with fixed counts.
 */
package GalvaLix;

public class MazeRenderer {

    private String[][] labels = { { StringDecryptor.decrypt("", 1337999893), StringDecryptor.decrypt("", -795838023), StringDecryptor.decrypt("", -721192178) } };

    // first row holds the shared cell per column, the rows below hold the block per column
    private Object[][] cells = {
        {ConstantHolder.quaternaryValue, ConstantHolder.tertiaryValue, Constants.value10, Constants.value09, Constants.value11},
        {Constants.value13, Constants.value17, Constants.value12, Constants.value21, Constants.value28}
    };

    /**
     * labels needs one row per block row of cells, or labels[row] throws.
     */
    public void render(Canvas canvas) {
        // With five columns and one block row, this makes five drawCell calls.
        for (int column = 0; column < cells[0].length; column++) {
            Object cell = cells[0][column];
            for (int row = 0; row < (cells.length - 1); row++) {
                // Every entry below the first row must be an EntityRenderer, or this cast throws
                // ClassCastException.
                EntityRenderer block = (EntityRenderer) cells[row + 1][column];
                // 'X' maps to this column's shared cell, and '#' always maps to value25.
                canvas.drawCell(new ItemStack(block), labels[row], Character.valueOf('#'), Constants.value25, Character.valueOf('X'), cell);
            }
        }

        canvas.drawCell(new ItemStack(Constants.value06, 1), StringDecryptor.decrypt("", 1955462226), StringDecryptor.decrypt("", -758554153), StringDecryptor.decrypt("", 308819246), Character.valueOf('X'), Constants.value32, Character.valueOf('#'), Constants.value25);
        // A stack of four that uses 'Y', 'X' and '#', where the previous cell had a count of one.
        canvas.drawCell(new ItemStack(Constants.value07, 4), StringDecryptor.decrypt("", 1698964047), StringDecryptor.decrypt("", -1843781434), StringDecryptor.decrypt("", -494650068), Character.valueOf('Y'), Constants.value33, Character.valueOf('X'), Constants.coreIngredient, Character.valueOf('#'), Constants.value25);
    }

}
