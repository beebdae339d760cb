// Stand-in for the game's chat-API listener of the chat client (ChatClient): a channel's connection ending, and the
// chat's shut-down.
package GalvaLix;

import tv.twitch.ErrorCode;
import tv.twitch.chat.IChatAPIListener;

class ChatEventListener implements IChatAPIListener {
    private final ChatClient client;

    ChatEventListener(ChatClient client) {
        this.client = client;
    }

    public void chatStatusCallback(String channel, ErrorCode result) {
        ChannelHandler handler = (ChannelHandler) client.channelHandlers.remove(channel);
        if (handler == null) {
            return;
        }
        handler.state = ChannelState.DISCONNECTED;
        if (ErrorCode.failed(result)) {
            client.logError(ErrorCode.getString(result));
        }
        if (client.connectionState != null) {
            client.connectionState.onChannelLeave(channel);
        }
    }

    public void chatShutdownCallback(ErrorCode result) {
        client.core.shutdown();
        client.setCurrentState(ConnectionState.DISCONNECTED);
    }
}
