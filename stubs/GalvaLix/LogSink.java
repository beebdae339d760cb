// Stand-in for the game's progress listener: a title, a message, a percentage, and the end of the work.
package GalvaLix;

public interface LogSink {
    void onDebug(String title);

    void onInfo(String title);

    void onEvent(String message);

    void logThrottled(int percent);

    void onTick();
}
