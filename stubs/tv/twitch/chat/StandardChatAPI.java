// Replacement for the live-stream SDK's chat binding: the chat here is plain Java, so it carries nothing.
package tv.twitch.chat;

public class StandardChatAPI {
}
