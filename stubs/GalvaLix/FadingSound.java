// Stand-in for the game's sound that changes while it plays (ITickableSound).
package GalvaLix;

public interface FadingSound extends SoundEntry {

    void tick();

    boolean isFinished();
}
