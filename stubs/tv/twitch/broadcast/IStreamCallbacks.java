// Replacement for the live-stream SDK's broadcast listener: the answers to the stream's requests, handed on when its
// tasks are polled.
package tv.twitch.broadcast;

import tv.twitch.ErrorCode;

public interface IStreamCallbacks {
    void loginCallback(ErrorCode result, ChannelInfo channelInfo);

    void getIngestServersCallback(ErrorCode result, IngestList ingestList);

    void getUserInfoCallback(ErrorCode result, UserInfo userInfo);

    void getStreamInfoCallback(ErrorCode result, StreamInfo streamInfo);

    void getArchivingStateCallback(ErrorCode result, ArchivingState state);

    void setStreamInfoCallback(ErrorCode result);

    void runCommercialCallback(ErrorCode result);

    void startCallback(ErrorCode result);

    void stopCallback(ErrorCode result);

    void bufferUnlockCallback(FrameBuffer buffer);
}
