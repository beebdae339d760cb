// Stand-in for the game's progress listener.
package GalvaLix;

public interface InputEvent {
    void setProgress(int percent);
}
