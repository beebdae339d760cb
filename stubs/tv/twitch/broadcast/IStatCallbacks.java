// Replacement for the live-stream SDK's statistics listener.
package tv.twitch.broadcast;

public interface IStatCallbacks {
    void statCallback(StatType type, long value);
}
