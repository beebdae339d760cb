// Replacement for the live-stream SDK's upload connection states, by value.
package tv.twitch.broadcast;

public enum RTMPState {
    Invalid, Idle, Connect, SendVideo;

    public static RTMPState lookupValue(int value) {
        return value >= 0 && value < values().length ? values()[value] : Invalid;
    }
}
