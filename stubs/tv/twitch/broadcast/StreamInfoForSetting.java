// Replacement for the live-stream SDK's stream title and game to set.
package tv.twitch.broadcast;

public class StreamInfoForSetting {
    public String streamTitle, gameName;
}
