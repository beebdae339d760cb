/*
 * Sends a Canvas one drawCell call for each cell below the top row of the cells grid. Each
 * column's top entry is the header for that column. Each call passes the lower cell wrapped in an
 * ItemStack, the labels row that matches the cell's row, the character 'X', and the header bound
 * to that character.
 */
package GalvaLix;

public class TableBuilder {
    /**
     * labels row i goes with cells row i+1, so its four string groups match the four lower rows of
     * cells. The groups hold two, three, three and two strings.
     */
    private String[][] labels = {
            {
                    StringDecoder.decrypt("", -1937989372), 
                    StringDecoder.decrypt("", 270123051)  
            },
            {
                    StringDecoder.decrypt("", 1847415850), 
                    StringDecoder.decrypt("", -429267635),
                    StringDecoder.decrypt("", -1517723821)  
            },
            {
                    StringDecoder.decrypt("", -1163373321), 
                    StringDecoder.decrypt("", -369204751),
                    StringDecoder.decrypt("", -1496564376)  
            },
            {
                    StringDecoder.decrypt("", 231929905), 
                    StringDecoder.decrypt("", 899126633)
            }
    };

    /**
     * Row 0 holds the header entries, and rows 1 to 4 are drawn. Every row must be at least as
     * long as row 0, because row 0's length sets the column count.
     */
    private EntityRenderer[][] cells = {
            {
                    Constants.firstMaterial, Constants.secondMaterial, Constants.thirdMaterial, Constants.fourthMaterial
            },
            {
                    Constants.firstMaterialFirstPiece, Constants.secondMaterialFirstPiece, Constants.thirdMaterialFirstPiece, Constants.fourthMaterialFirstPiece
            },
            {
                    Constants.firstMaterialSecondPiece, Constants.secondMaterialSecondPiece, Constants.thirdMaterialSecondPiece, Constants.fourthMaterialSecondPiece
            },
            {
                    Constants.firstMaterialThirdPiece, Constants.secondMaterialThirdPiece, Constants.thirdMaterialThirdPiece, Constants.fourthMaterialThirdPiece
            },
            {
                    Constants.firstMaterialFourthPiece, Constants.secondMaterialFourthPiece, Constants.thirdMaterialFourthPiece, Constants.fourthMaterialFourthPiece
            }
    };


    public void fillGrid(Canvas canvas) {
        // With 4 columns and 4 lower rows, the loops make 16 drawCell calls.
        for (int col = 0; col < cells[0].length; col++) {
            // the first row holds the entry used as the 'X' of every cell below it
            EntityRenderer header = cells[0][col];
            // The loop runs cells.length - 1 = 4 times, so row goes up to 3, the last index of
            // labels. A row added to cells without a matching row in labels would throw
            // ArrayIndexOutOfBoundsException.
            for (int row = 0; row < cells.length - 1; row++) {
                EntityRenderer cell = cells[row + 1][col];
                canvas.drawCell(
                        new ItemStack(cell),
                        labels[row],
                        Character.valueOf('X'),
                        header
                );
            }
        }
    }
}
