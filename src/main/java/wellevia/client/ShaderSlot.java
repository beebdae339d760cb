/*
 * Mutable holder of start and end indices, a RowIndex mode and a weight that the constructor
 * leaves at zero.
 */
package wellevia.client;

import GalvaLix.RowIndex;

public class ShaderSlot {
    public int startIndex;
    public int endIndex;
    public RowIndex mode;
    public int weight;

    public ShaderSlot(int start, int end, RowIndex rowIndex) {
        startIndex = start;
        endIndex = end;
        mode = rowIndex;
    }
}
