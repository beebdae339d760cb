// Replacement for the live-stream SDK's chat API. Its set-up and shut-down are local and work for real; the chat
// service is out of reach from here, so a channel's connection ends, when the events are flushed, with
// TTV_EC_API_REQUEST_FAILED, and what would go to the service fails the same way.
package tv.twitch.chat;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;
import java.util.Set;

import tv.twitch.ErrorCode;

public class Chat {
    private IChatAPIListener listener;
    private final Queue<Runnable> events = new ConcurrentLinkedQueue<>();

    public Chat(StandardChatAPI api) {
    }

    public ErrorCode initialize(Set options, IChatAPIListener listener) {
        if (this.listener != null) {
            return ErrorCode.TTV_EC_ALREADY_INITIALIZED;
        }
        this.listener = listener;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode shutdown() {
        if (listener == null) {
            return ErrorCode.TTV_EC_NOT_INITIALIZED;
        }
        IChatAPIListener last = listener;
        listener = null;
        events.add(() -> last.chatShutdownCallback(ErrorCode.TTV_EC_SUCCESS));
        return ErrorCode.TTV_EC_SUCCESS;
    }

    private ErrorCode channelEvent(String channel, ErrorCode result) {
        if (listener == null) {
            return ErrorCode.TTV_EC_NOT_INITIALIZED;
        }
        IChatAPIListener target = listener;
        events.add(() -> target.chatStatusCallback(channel, result));
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode connect(String channel, String userName, String token) {
        return channelEvent(channel, ErrorCode.TTV_EC_API_REQUEST_FAILED);
    }

    public ErrorCode disconnect(String channel) {
        return channelEvent(channel, ErrorCode.TTV_EC_SUCCESS);
    }

    public ErrorCode sendMessage(String channel, String message) {
        return listener == null ? ErrorCode.TTV_EC_NOT_INITIALIZED : ErrorCode.TTV_EC_API_REQUEST_FAILED;
    }

    public ErrorCode flushEvents() {
        for (Runnable event; (event = events.poll()) != null; ) {
            event.run();
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode downloadEmoticonData() {
        return listener == null ? ErrorCode.TTV_EC_NOT_INITIALIZED : ErrorCode.TTV_EC_API_REQUEST_FAILED;
    }

    // No emoticon table is ever downloaded.
    public ErrorCode getEmoticonData(ChatEmoticonData data) {
        return ErrorCode.TTV_EC_NOT_READY;
    }

    public ErrorCode clearEmoticonData() {
        return ErrorCode.TTV_EC_SUCCESS;
    }
}
