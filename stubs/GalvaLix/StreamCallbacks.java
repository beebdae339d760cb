// Stand-in for the game's broadcast-wrapper listener: moves the wrapper (TwitchStreamClient2) on as the stream's
// answers come in, and tells the wrapper's listener.
package GalvaLix;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.ArchivingState;
import tv.twitch.broadcast.ChannelInfo;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;
import tv.twitch.broadcast.UserInfo;

class StreamCallbacks implements IStreamCallbacks {
    private final TwitchStreamClient2 owner;

    StreamCallbacks(TwitchStreamClient2 owner) {
        this.owner = owner;
    }

    public void loginCallback(ErrorCode result, ChannelInfo channelInfo) {
        if (ErrorCode.succeeded(result)) {
            owner.channelInfo = channelInfo;
            owner.videoPaused = true;
            owner.setState(StreamState.MoveState);
        } else {
            owner.checkResult(result);
        }
        // The game catches and logs an exception thrown by its listener; this stub does not, so
        // one here ends the callback.
        if (owner.eventListener != null) {
            owner.eventListener.onLogin(result);
        }
    }

    public void getIngestServersCallback(ErrorCode result, IngestList ingestList) {
        if (owner.checkResult(result)) {
            owner.ingestServers = ingestList;
            owner.setState(StreamState.FETCHING_USER_INFO);
            if (owner.eventListener != null) {
                owner.eventListener.onIngestList(ingestList);
            }
        }
    }

    public void getUserInfoCallback(ErrorCode result, UserInfo userInfo) {
        if (owner.checkResult(result)) {
            owner.userInfo = userInfo;
        }
    }

    public void getStreamInfoCallback(ErrorCode result, StreamInfo streamInfo) {
        if (owner.checkResult(result)) {
            owner.streamInfo = streamInfo;
            if (owner.eventListener != null) {
                owner.eventListener.onStreamInfo(streamInfo);
            }
        }
    }

    public void getArchivingStateCallback(ErrorCode result, ArchivingState state) {
        if (owner.checkResult(result)) {
            owner.archivingState = state;
        }
    }

    public void setStreamInfoCallback(ErrorCode result) {
        if (owner.eventListener != null) {
            owner.eventListener.onErrorState(result);
        }
    }

    public void runCommercialCallback(ErrorCode result) {
        if (owner.eventListener != null) {
            owner.eventListener.onErrorCheck(result);
        }
    }

    public void startCallback(ErrorCode result) {
        if (ErrorCode.succeeded(result)) {
            owner.setState(StreamState.EntityAccess);
            if (owner.eventListener != null) {
                owner.eventListener.onShutdown();
            }
            return;
        }
        owner.freeFrameBuffers();
        owner.videoParams = null;
        owner.audioParams = null;
        owner.setState(StreamState.DefaultTexture);
        if (owner.eventListener != null) {
            owner.eventListener.reportError(result);
        }
    }

    public void stopCallback(ErrorCode result) {
        owner.freeFrameBuffers();
        owner.setState(StreamState.DefaultTexture);
        if (owner.eventListener != null) {
            owner.eventListener.onStreamEnd();
        }
    }

    public void bufferUnlockCallback(FrameBuffer buffer) {
        if (owner.allFrameBuffers.contains(buffer)) {
            owner.availableFrameBuffers.add(buffer);
        }
    }
}
