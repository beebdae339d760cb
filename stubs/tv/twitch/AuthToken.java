// Replacement for the live-stream SDK's authentication token.
package tv.twitch;

public class AuthToken {
    public String data;
}
