// Replacement for the live-stream SDK's game entry of a game-name search.
package tv.twitch.broadcast;

public class GameInfo {
}
