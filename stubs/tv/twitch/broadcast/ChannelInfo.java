// Replacement for the live-stream SDK's channel of the signed-in user.
package tv.twitch.broadcast;

public class ChannelInfo {
    public String name;
}
