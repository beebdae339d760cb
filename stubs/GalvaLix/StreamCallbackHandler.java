// Stand-in for the game's ingest-test listener: lets the bandwidth test (StreamBroadcaster) go on once the stream
// has started or stopped.
package GalvaLix;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.ArchivingState;
import tv.twitch.broadcast.ChannelInfo;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;
import tv.twitch.broadcast.UserInfo;

class StreamCallbackHandler implements IStreamCallbacks {
    private final StreamBroadcaster test;

    StreamCallbackHandler(StreamBroadcaster test) {
        this.test = test;
    }

    public void startCallback(ErrorCode result) {
        test.connecting = false;
        if (ErrorCode.succeeded(result)) {
            test.stopping = true;
            test.startTimeMs = System.currentTimeMillis();
        } else {
            test.serverPending = false;
            test.setPhase(BroadcastPhase.Retry);
        }
    }

    public void stopCallback(ErrorCode result) {
        test.stopping = false;
        test.stopped = false;
        test.currentServer = null;
    }

    public void loginCallback(ErrorCode result, ChannelInfo channelInfo) {
    }

    public void getIngestServersCallback(ErrorCode result, IngestList ingestList) {
    }

    public void getUserInfoCallback(ErrorCode result, UserInfo userInfo) {
    }

    public void getStreamInfoCallback(ErrorCode result, StreamInfo streamInfo) {
    }

    public void getArchivingStateCallback(ErrorCode result, ArchivingState state) {
    }

    public void setStreamInfoCallback(ErrorCode result) {
    }

    public void runCommercialCallback(ErrorCode result) {
    }

    public void bufferUnlockCallback(FrameBuffer buffer) {
    }
}
