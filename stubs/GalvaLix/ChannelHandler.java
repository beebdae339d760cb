// Stand-in for the game's stream-chat channel of the chat client (ChatClient): joins, leaves and sends through the chat.
package GalvaLix;

import tv.twitch.ErrorCode;

class ChannelHandler {
    private final ChatClient client;
    private final String channel;
    ChannelState state = ChannelState.DISCONNECTED;

    ChannelHandler(ChatClient client, String channel) {
        this.client = client;
        this.channel = channel;
    }

    public ChannelState getState() {
        return state;
    }

    private boolean check(ErrorCode result) {
        if (ErrorCode.failed(result)) {
            client.logError(ErrorCode.getString(result));
            return false;
        }
        return true;
    }

    public boolean join(boolean reconnect) {
        state = ChannelState.CONNECTING;
        if (!check(client.chat.connect(channel, client.userName, client.authToken.data))) {
            state = ChannelState.DISCONNECTED;
            return false;
        }
        return true;
    }

    public boolean leave() {
        if (state != ChannelState.CONNECTED && state != ChannelState.CONNECTING || !check(client.chat.disconnect(channel))) {
            return false;
        }
        state = ChannelState.DISCONNECTING;
        return true;
    }

    public boolean sendMessage(String message) {
        return state == ChannelState.CONNECTED && check(client.chat.sendMessage(channel, message));
    }
}
