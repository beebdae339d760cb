// Replacement for the live-stream SDK's pixel layouts of a frame.
package tv.twitch.broadcast;

public enum PixelFormat {
    TTV_PF_BGRA, TTV_PF_RGBA
}
