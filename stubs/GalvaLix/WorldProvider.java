// Stand-in for the game's world provider (the host, not rebuilt): which dimension a world is.
package GalvaLix;

public class WorldProvider {
    public boolean hasNoSky() {
        return isEnabled();
    }

    private final int dimension;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public int getRootValue() {
        return this.dimension;
    }

    // Whether the dimension has no sky (the nether).
    public boolean isEnabled() {
        return dimension == -1;
    }

    public boolean hasSkylight() {
        return isEnabled();
    }

    public int getLightLevel() {
        return getY();
    }

    // The average ground level.
    public int getY() {
        return 64;
    }

    // Whether a player may sleep and wake here (every dimension but the nether and the end).
    public boolean isEmpty() {
        return dimension == 0;
    }
}
