// Replacement for the live-stream SDK's desktop binding: the stream here is plain Java, so it carries nothing.
package tv.twitch.broadcast;

public class DesktopStreamAPI {
}
