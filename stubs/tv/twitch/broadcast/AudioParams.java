// Replacement for the live-stream SDK's audio settings of a broadcast.
package tv.twitch.broadcast;

public class AudioParams {
    public boolean audioEnabled, enableMicCapture, enablePlaybackCapture, enablePassthroughAudio;
}
