package GalvaLix;

// A stopwatch in ticks of the game: the time since it was last reset, at 20 ticks a second.
public class PathState {

    private long start = System.currentTimeMillis();

    public float getElapsedTime() {
        return (System.currentTimeMillis() - start) / 50.0F;
    }

    public void reset() {
        start = System.currentTimeMillis();
    }
}
