/*
 * Builds a grid four times finer than the parent RandomLayer's output. getInts asks the parent for
 * a slightly larger area and jitters each parent lattice point with seeded randomness. It fills
 * each 4×4 block from the nearest jittered corner, then crops the requested window out of the
 * zoomed buffer.
 */
package GalvaLix;

public class FuzzyZoomLayer
extends RandomLayer {
    public FuzzyZoomLayer(long seed, RandomLayer parent) {
        super(seed);
        this.parent = parent;
    }

    /**
     * Zooms the parent layer by four; each output cell takes the value of the
     * nearest of the four randomly jittered parent corners around it.
     */
    @Override
    public int[] getInts(int x, int y, int width, int height) {
        // Moving the origin back by two shifts the crop below; with x = 0, x becomes -2 and
        // parentX becomes -1, because >> rounds toward negative infinity.
        x -= 2;
        y -= 2;
        int parentX = x >> 2;
        int parentY = y >> 2;
        // The two extra entries cover the far corners of the last cell and the remainder of x
        // within its cell; for width 16 this gives 6.
        int parentWidth = (width >> 2) + 2;
        int parentHeight = (height >> 2) + 2;
        int[] parentValues = this.parent.getInts(parentX, parentY, parentWidth, parentHeight);
        // Shift binds looser than minus, so this is (parentWidth - 1) * 4, which gives 20 for a
        // parentWidth of 6.
        int zoomedWidth = parentWidth - 1 << 2;
        int[] zoomed = IntArrays.allocate(zoomedWidth * (parentHeight - 1 << 2));
        for (int row = 0; row < parentHeight - 1; row++) {
            int col = 0;
            int topLeft = parentValues[col + 0 + (row + 0) * parentWidth];
            int bottomLeft = parentValues[col + 0 + (row + 1) * parentWidth];
            for (; col < parentWidth - 1; col++) {
                double jitter = 3.6;
                // Each corner is seeded from its own parent coordinates times four, so two blocks
                // that share a corner seed it with the same arguments.
                this.initChunkSeed((long) (col + parentX << 2), (long) (row + parentY << 2));
                // If random(1024) yields 0 to 1023, the offsets fall in [-1.8, 1.8), and the right
                // and bottom corners are pushed 4 along to the block's far side.
                double topLeftX = (this.random(1024) / 1024.0 - 0.5) * 3.6;
                double topLeftY = (this.random(1024) / 1024.0 - 0.5) * 3.6;
                this.initChunkSeed((long) (col + parentX + 1 << 2), (long) (row + parentY << 2));
                double topRightX = (this.random(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
                double topRightY = (this.random(1024) / 1024.0 - 0.5) * 3.6;
                this.initChunkSeed((long) (col + parentX << 2), (long) (row + parentY + 1 << 2));
                double bottomLeftX = (this.random(1024) / 1024.0 - 0.5) * 3.6;
                double bottomLeftY = (this.random(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
                this.initChunkSeed((long) (col + parentX + 1 << 2), (long) (row + parentY + 1 << 2));
                double bottomRightX = (this.random(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
                double bottomRightY = (this.random(1024) / 1024.0 - 0.5) * 3.6 + 4.0;
                int topRight = parentValues[col + 1 + (row + 0) * parentWidth] & 0xFF;
                int bottomRight = parentValues[col + 1 + (row + 1) * parentWidth] & 0xFF;
                for (int cellY = 0; cellY < 4; cellY++) {
                    int index = ((row << 2) + cellY) * zoomedWidth + (col << 2);
                    for (int cellX = 0; cellX < 4; cellX++) {
                        double distTopLeft = (cellY - topLeftY) * (cellY - topLeftY) + (cellX - topLeftX) * (cellX - topLeftX);
                        double distTopRight = (cellY - topRightY) * (cellY - topRightY) + (cellX - topRightX) * (cellX - topRightX);
                        double distBottomLeft = (cellY - bottomLeftY) * (cellY - bottomLeftY) + (cellX - bottomLeftX) * (cellX - bottomLeftX);
                        double distBottomRight = (cellY - bottomRightY) * (cellY - bottomRightY) + (cellX - bottomRightX) * (cellX - bottomRightX);
                        // The comparisons are strict, so any tie for the smallest distance falls
                        // through to bottomRight.
                        if (distTopLeft < distTopRight && distTopLeft < distBottomLeft && distTopLeft < distBottomRight) {
                            zoomed[index++] = topLeft;
                        } else if (distTopRight < distTopLeft && distTopRight < distBottomLeft && distTopRight < distBottomRight) {
                            zoomed[index++] = topRight;
                        } else if (distBottomLeft < distTopLeft && distBottomLeft < distTopRight && distBottomLeft < distBottomRight) {
                            zoomed[index++] = bottomLeft;
                        } else {
                            zoomed[index++] = bottomRight;
                        }
                    }
                }
                // The right corners are reused as the next block's left corners.
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }
        int[] result = IntArrays.allocate(width * height);
        for (int row = 0; row < height; row++) {
            // x & 3 and y & 3 locate the shifted origin inside its parent cell; for x = -2 the
            // copy starts at column 2.
            System.arraycopy(zoomed, (row + (y & 3)) * zoomedWidth + (x & 3), result, row * width, width);
        }
        return result;
    }
}
