// Replacement for the live-stream SDK's emoticon table of the chat.
package tv.twitch.chat;

public class ChatEmoticonData {
}
