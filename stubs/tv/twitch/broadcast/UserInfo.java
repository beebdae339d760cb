// Replacement for the live-stream SDK's signed-in user.
package tv.twitch.broadcast;

public class UserInfo {
}
