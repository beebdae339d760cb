// Stand-in for the game's owner of a listener that a runnable starts (DelegatingRunnable); no file of the first commit
// says more of it, and nothing creates either.
package GalvaLix;

public class TickHandler2 {
    public Listener listener;

    public interface Listener {
        void startTime();
    }
}
