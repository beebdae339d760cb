// Replacement for the live-stream SDK's live stream figures.
package tv.twitch.broadcast;

public class StreamInfo {
    public int viewers;
    public long streamId;
}
