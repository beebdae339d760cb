/*
 * Maps a parent layer's grid to a grid of the same size. Zero cells stay zero, and every other
 * cell becomes 4, 3 or 1, picked by a roll seeded from that cell's world coordinates.
 */
package GalvaLix;

public class RandomTerrainLayer extends RandomLayer {

    public RandomTerrainLayer(long seed, RandomLayer parent) {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int height) {

        // the parent area gets a one-cell border on every side
        int parentX = x - 1;
        int parentZ = z - 1;
        int parentWidth = width + 2;

        int[] input = parent.getInts(parentX, parentZ, parentWidth, height + 2);
        int[] output = IntArrays.allocate(width * height);

        for (int zi = 0; zi < height; zi++) {
            for (int xi = 0; xi < width; xi++) {

                // The +1 offsets skip the parent's border. For width 4, cell (0,0) reads input[1 +
                // 1*6], which is input[7].
                int value = input[xi + 1 + (zi + 1) * parentWidth];

                setChunkSeed(xi + x, zi + z);

                if (value == 0) {
                    output[xi + zi * width] = 0;
                } else {
                    int roll = nextInt(6);
                    int result;

                    // Roll 0 gives 4, roll 1 gives 3 and any other roll gives 1. If nextInt(6)
                    // yields 0 to 5 evenly, the odds are 1/6, 1/6 and 4/6.
                    if (roll == 0)
                        result = 4;
                    else if (roll <= 1)
                        result = 3;
                    else
                        result = 1;

                    output[xi + zi * width] = result;
                }

            }
        }

        return output;
    }
}
