/*
 * Copies the parent layer's grid cell by cell, drawing one roll per cell from a seed set by that
 * cell's absolute coordinates, and turns the primary id into its variant when the roll hits.
 */
package GalvaLix;

public class PixelRegionFilter
extends RandomLayer {
    public PixelRegionFilter(long x, RandomLayer genlayer) {
        super(x);
        this.parent = genlayer;
    }

    @Override
    public int[] getInts(int x, int z, int width, int height) {
        int[] pixels2;
        // The parent grid has a one-cell border, so its stride is width + 2; with width 4, output
        // cell (0,0) reads parent index 1 + 1*6 = 7.
        int[] pixels = this.parent.getInts(x - 1, z - 1, width + 2, height + 2);
        int[] aint = pixels2 = IntArrays.allocate(width * height);
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                // Seeding before nextInt ties each roll to coordinates j + x, i + z.
                this.initChunkSeed(j + x, i + z);
                int k = pixels[j + 1 + (i + 1) * (width + 2)];
                // roughly one cell in 57 holding the primary id is shifted to its variant (id + 128)
                if (this.nextInt(57) == 0) {
                    if (k == AbstractTintSource.primary.id) {
                        aint[j + i * width] = AbstractTintSource.primary.id + 128;
                        continue;
                    }
                    // A hit on any other id leaves the value unchanged.
                    aint[j + i * width] = k;
                    continue;
                }
                aint[j + i * width] = k;
            }
        }
        return pixels2;
    }
}
