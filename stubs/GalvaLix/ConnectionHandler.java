// Stand-in for the game's stream-chat listener: what the chat client (ChatClient) tells the stream controller.
package GalvaLix;

import tv.twitch.chat.ChatRawMessage;
import tv.twitch.chat.ChatTokenizedMessage;
import tv.twitch.chat.ChatUserInfo;

public interface ConnectionHandler {
    void onEventState(ConnectionState state);

    void onChatMessages(String channel, ChatRawMessage[] messages);

    void onChatTokens(String channel, ChatTokenizedMessage[] messages);

    void onUserUpdates(String channel, ChatUserInfo[] joined, ChatUserInfo[] left, ChatUserInfo[] updated);

    void onChannelJoin(String channel);

    void onChannelLeave(String channel);

    void onChannelMessage(String channel, String message);

    // Emoticons loaded, and cleared.
    void onChannelReady();

    void onChannelClosed();

    void onChannelError(String error);

    void onChannelWarning(String warning);
}
