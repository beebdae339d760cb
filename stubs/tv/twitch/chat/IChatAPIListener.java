// Replacement for the live-stream SDK's chat listener: what the chat hands on when its events are flushed.
package tv.twitch.chat;

import tv.twitch.ErrorCode;

public interface IChatAPIListener {
    void chatStatusCallback(String channel, ErrorCode result);

    void chatShutdownCallback(ErrorCode result);
}
