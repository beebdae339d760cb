// Replacement for the live-stream SDK's chat message split into text and emoticon tokens.
package tv.twitch.chat;

public class ChatTokenizedMessage {
}
