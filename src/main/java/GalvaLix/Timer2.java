package GalvaLix;

// The cheat client's stopwatch: whether a given time has passed since it was last reset.
public class Timer2 {

    private long last = System.currentTimeMillis();

    public boolean hasElapsed(long millis) {
        return System.currentTimeMillis() - last >= millis;
    }

    public void reset() {
        last = System.currentTimeMillis();
    }
}
