package GalvaLix;

// The cheat client's stopwatch under another name: see Timer2.
public class Settings extends Timer2 {

    public void init() {
        reset();
    }

    public boolean check(long millis) {
        return hasElapsed(millis);
    }

    public void setTime(long millis) {
        setLast(System.currentTimeMillis() - millis);
    }

    public boolean isEnabled(long millis) {
        return hasElapsed(millis);
    }

    public boolean isTimedOut(long millis) {
        return hasElapsed(millis);
    }
}
