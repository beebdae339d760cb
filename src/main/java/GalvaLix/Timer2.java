package GalvaLix;

// The cheat client's stopwatch: whether a given time has passed since it was last reset.
public class Timer2 {

    private long last = System.currentTimeMillis();

    public boolean hasElapsed(long millis) {
        return System.currentTimeMillis() - last >= millis;
    }

    protected void setLast(long last) {
        this.last = last;
    }

    public void reset() {
        last = System.currentTimeMillis();
    }
}
