// Replacement for the live-stream SDK's video settings of a broadcast.
package tv.twitch.broadcast;

public class VideoParams implements Cloneable {
    public int maxKbps, targetFps, outputWidth, outputHeight;
    public EncodingCpuUsage encodingCpuUsage;
    public PixelFormat pixelFormat;
    public boolean disableAdaptiveBitrate, verticalFlip;

    public VideoParams clone() {
        try {
            return (VideoParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
