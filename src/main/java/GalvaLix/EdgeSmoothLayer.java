/*
 * Post-processes the integer grid produced by a parent layer, with the stored mode picking one of
 * three passes. The two edge passes read the parent area padded by one cell and change a centre
 * cell based on its four direct neighbours: a 1 next to a 3 or 4 becomes 2, and a 4 next to a 1 or
 * 2 becomes 3. The flag pass reads the unpadded area and may set bits 8-11 of non-zero cells.
 */
package GalvaLix;

public class EdgeSmoothLayer
extends RandomLayer {
    private final EdgeMode mode;
    
    public EdgeSmoothLayer(long seed, RandomLayer source, EdgeMode mode) {
        super(seed);
        this.parent = source;
        this.mode = mode;
    }

    @Override
    public int[] getInts(int x, int y, int width, int height) {
        // Any mode other than ISLAND or RANDOM_FLAGS falls through to the coast pass; a null mode
        // makes the enum switch throw NullPointerException.
        switch (this.mode) {
            case ISLAND: {
                return this.applyIslandEdges(x, y, width, height);
            }
            case RANDOM_FLAGS: {
                return this.addRandomFlags(x, y, width, height);
            }
        }
        return this.applyCoastEdges(x, y, width, height);
    }

    private int[] applyCoastEdges(int x, int y, int width, int height) {
        // Read the area padded by one cell on each side so every cell has four neighbours.
        int px = x - 1;
        int py = y - 1;
        int pw = 1 + width + 1;
        int[] source = this.parent.getInts(px, py, pw, 1 + height + 1);
        int[] result = IntArrays.allocate(width * height);
        for (int dz = 0; dz < height; ++dz) {
            for (int dx = 0; dx < width; ++dx) {
                // Seeded with absolute coordinates (dx + x, dz + y), not offsets within the
                // requested area.
                this.initChunkSeed(dx + x, dz + y);
                // Padded index of the centre cell: with width 2 (pw 4), cell (0,0) sits at 1 + 4 =
                // 5, its up neighbour at 1, left at 4, right at 6 and down at 9.
                int v = source[dx + 1 + (dz + 1) * pw];
                if (v == 1) {
                    int up = source[dx + 1 + (dz + 1 - 1) * pw];
                    int right = source[dx + 1 + 1 + (dz + 1) * pw];
                    int left = source[dx + 1 - 1 + (dz + 1) * pw];
                    int down = source[dx + 1 + (dz + 1 + 1) * pw];
                    // Only the four edge-sharing neighbours count; diagonal cells of the padded
                    // area are never read.
                    if ((up == 3 || right == 3 || left == 3 || down == 3)
                            || (up == 4 || right == 4 || left == 4 || down == 4)) {
                        v = 2;
                    }
                }
                result[dx + dz * width] = v;
            }
        }
        return result;
    }

    private int[] applyIslandEdges(int x, int y, int width, int height) {
        // Read the area padded by one cell on each side so every cell has four neighbours.
        int px = x - 1;
        int py = y - 1;
        int pw = 1 + width + 1;
        int[] source = this.parent.getInts(px, py, pw, 1 + height + 1);
        int[] result = IntArrays.allocate(width * height);
        for (int dz = 0; dz < height; ++dz) {
            for (int dx = 0; dx < width; ++dx) {
                int v = source[dx + 1 + (dz + 1) * pw];
                if (v == 4) {
                    int up = source[dx + 1 + (dz + 1 - 1) * pw];
                    int right = source[dx + 1 + 1 + (dz + 1) * pw];
                    int left = source[dx + 1 - 1 + (dz + 1) * pw];
                    int down = source[dx + 1 + (dz + 1 + 1) * pw];
                    if ((up == 1 || right == 1 || left == 1 || down == 1)
                            || (up == 2 || right == 2 || left == 2 || down == 2)) {
                        v = 3;
                    }
                }
                // Cells other than 4, and any 4 without a neighbouring 1 or 2, are copied
                // unchanged.
                result[dx + dz * width] = v;
            }
        }
        return result;
    }

    private int[] addRandomFlags(int x, int y, int width, int height) {
        // No padding is needed because each cell depends only on its own value.
        int[] source = this.parent.getInts(x, y, width, height);
        int[] result = IntArrays.allocate(width * height);
        for (int dz = 0; dz < height; ++dz) {
            for (int dx = 0; dx < width; ++dx) {
                this.initChunkSeed(dx + x, dz + y);
                int v = source[dx + dz * width];
                // Occasionally store a random value in bits 8-11 of non-zero cells.
                if (v != 0 && this.nextInt(13) == 0) {
                    // Precedence makes this ((1 + n) << 8) & 0xF00 with n from nextInt(15); for
                    // example, n = 4 gives 0x500, so a cell of 1 becomes 0x501 and its low bits
                    // keep their original value.
                    v |= 1 + this.nextInt(15) << 8 & 0xF00;
                }
                result[dx + dz * width] = v;
            }
        }
        return result;
    }
}
