/*
 * Random layer that mostly copies its parent's values. Where a cell and its four diagonal
 * neighbours are all 0, it replaces the cell, with a 1 in 100 chance, by the value of
 * AbstractTintSource.scrollbar.lastFrameTime. It reads a parent area with a one-cell border so
 * that edge cells also have neighbours.
 */
package GalvaLix;

public class ScatterLayer extends RandomLayer {
    public ScatterLayer(long seed, RandomLayer parent) {
        super(seed);
        super.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int length) {
        // The parent area is one cell larger on every side, so output cell (col, row) sits at
        // (col+1, row+1) in parentValues. For example, width 4 and length 3 ask the parent for a 6
        // by 5 area.
        int parentX = x - 1;
        int parentZ = z - 1;
        int parentWidth = width + 2;
        int parentLength = length + 2;
        int[] parentValues = this.parent.getInts(parentX, parentZ, parentWidth, parentLength);
        int[] result = IntArrays.allocate(width * length);

        for(int row = 0; row < length; ++row) {
            for(int col = 0; col < width; ++col) {
                int topLeft = parentValues[col + 0 + (row + 0) * parentWidth];
                int topRight = parentValues[col + 2 + (row + 0) * parentWidth];
                int bottomLeft = parentValues[col + 0 + (row + 2) * parentWidth];
                int bottomRight = parentValues[col + 2 + (row + 2) * parentWidth];
                int center = parentValues[col + 1 + (row + 1) * parentWidth];
                // The seed comes from the cell's absolute coordinates, not the loop indexes, so
                // the roll below is tied to the cell's position.
                this.initChunkSeed(col + x, row + z);
                // A zero cell surrounded by zero corners is replaced with a 1 in 100 chance
                if (center == 0 && topLeft == 0 && topRight == 0 && bottomLeft == 0 && bottomRight == 0 && this.nextInt(100) == 0) {
                    result[col + row * width] = AbstractTintSource.scrollbar.lastFrameTime;
                } else {
                    result[col + row * width] = center;
                }
            }
        }

        return result;
    }
}
