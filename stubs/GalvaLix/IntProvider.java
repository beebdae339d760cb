// Stand-in for the game's price range of a trade (the host, not rebuilt): a count picked between two bounds.
package GalvaLix;

import java.util.Random;

public class IntProvider {
    private final int min, max;

    public IntProvider(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getValue(Random random) {
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }
}
