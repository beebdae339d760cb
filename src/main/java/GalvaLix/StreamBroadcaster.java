/*
 * Measures upload bitrate to each ingest server by streaming randomized video frames to it as a
 * bandwidth test and writing the result into that server's bitrateKbps. startBroadcast saves and
 * replaces the stream's stat and stream callbacks, fixes the video and audio parameters and
 * allocates the frame buffers. The caller then calls pumpStream repeatedly: it connects to the
 * server at serverIndex, submits frames until the timeout or a stop request, stops that stream and
 * moves on to the next index. Flags such as connecting, stopping, stopped and pendingStop decide
 * what each pump does. Every phase change goes to the registered listener, and releaseResources
 * frees the buffers and restores the saved callbacks.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.PixelFormat;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.VideoParams;

// Runs a bandwidth test against each server of an ingest list in turn.
public class StreamBroadcaster {
    /**
     * Listener told of every phase change by setPhase; may be null, in which case changes go
     * unreported.
     */
    protected MotionListener initialState = null;
    protected Stream stream = null;
    protected IngestList ingestList = null;
    protected BroadcastPhase phase = BroadcastPhase.Idle;
    /**
     * Measuring window per server in milliseconds; sendNextFrame leaves a server once elapsed time
     * reaches it, and updateProgress divides by it.
     */
    protected long timeoutMs = 8000L;
    protected long retryDelayMs = 2000L;  // 2s
    /**
     * Byte count used by sendNextFrame for the bitrate; connectToServer resets it to 0 for each
     * server.
     */
    protected long bytesSent = 0;
    protected RTMPState rtmpState = RTMPState.Invalid;
    protected VideoParams videoParams = null;
    protected AudioParams audioParams = null;
    protected long startTimeMs = 0;
    /**
     * Frame buffers cycled by frameIndex; null before startBroadcast and after releaseResources.
     */
    protected List frameBuffers = null;
    /**
     * When false at stop time, the current server's bitrate is zeroed, since its start or a frame
     * submit failed.
     */
    protected boolean serverPending = false;
    /**
     * Callbacks that were on the stream before startBroadcast, put back by releaseResources.
     */
    protected IStreamCallbacks savedStreamCallbacks = null;
    protected IStatCallbacks savedStatCallbacks = null;
    protected IngestServer currentServer = null;
    /**
     * While true, pumpStream does nothing and stopStream only records a pending stop.
     */
    protected boolean connecting = false;
    protected boolean bitrateReset = false;
    protected boolean pendingStop = false;
    /**
     * Stays -1 until startBroadcast sets it to 0.
     */
    protected int serverIndex = -1;
    protected int frameIndex = 0;
    protected long lastBytesSent = 0;
    protected float progress = 0.0f;
    protected float timeFraction = 0.0f;
    protected boolean stopping = false;
    protected boolean stopped = false;
    protected IStreamCallbacks streamCallbackHandler = new StreamCallbackHandler(this);
    protected IStatCallbacks statCallbackHandler = new StatCallbackListener(this);

    public StreamBroadcaster(Stream streamInstance, IngestList ingestListInstance) {
        this.stream = streamInstance;
        this.ingestList = ingestListInstance;
    }

    public void setInitialState(final MotionListener motionListener) {
        this.initialState = motionListener;
    }

    public IngestServer getCurrentServer() {
        return this.currentServer;
    }

    public int getServerIndex() {
        return this.serverIndex;
    }

    // True once the test has failed, been stopped or is done.
    public boolean isActive() {
        return this.phase == BroadcastPhase.Failed
                ||
                this.phase == BroadcastPhase.Stopped ||
                this.phase == BroadcastPhase.Done;
    }

    public float getTimeFraction() {
        return this.timeFraction;
    }

    public void startBroadcast() {
        if (this.phase == BroadcastPhase.Idle) {
            this.serverIndex = 0;
            this.bitrateReset = false;
            this.pendingStop = false;
            this.stopping = false;
            this.connecting = false;
            this.stopped = false;
            // Existing callbacks are saved before replacing them so releaseResources can restore
            // them.
            this.savedStatCallbacks = this.stream.getStatCallbacks();
            this.stream.setStatCallbacks(this.statCallbackHandler);
            this.savedStreamCallbacks = this.stream.getStreamCallbacks();
            this.stream.setStreamCallbacks(this.streamCallbackHandler);
            this.videoParams = new VideoParams();
            this.videoParams.targetFps = 60;
            this.videoParams.maxKbps = 3500;
            this.videoParams.outputWidth = 1280;
            this.videoParams.outputHeight = 720;
            this.videoParams.pixelFormat = PixelFormat.TTV_PF_BGRA;
            this.videoParams.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
            this.videoParams.disableAdaptiveBitrate = true;
            this.videoParams.verticalFlip = false;
            this.stream.getDefaultParams(this.videoParams);
            this.audioParams = new AudioParams();
            this.audioParams.audioEnabled = false;
            this.audioParams.enableMicCapture = false;
            this.audioParams.enablePlaybackCapture = false;
            this.audioParams.enablePassthroughAudio = false;
            this.frameBuffers = Lists.newArrayList();
            int n = 3;
            for (int i = 0; i < n; ++i) {
                // Four bytes per pixel for BGRA, so 1280 by 720 gives 3,686,400 bytes per buffer
                // if the parameters keep those values.
                final FrameBuffer buffer = this.stream.allocateFrameBuffer(this.videoParams.outputWidth * this.videoParams.outputHeight * 4);
                // On an invalid buffer, the ones already allocated are freed and the run ends in
                // Done without connecting to any server.
                if (!buffer.getIsValid()) {
                    this.releaseResources();
                    this.setPhase(BroadcastPhase.Done);
                    return;
                }
                this.frameBuffers.add(buffer);
                this.stream.randomizeFrameBuffer(buffer);
            }
            this.setPhase(BroadcastPhase.Connecting);
            this.startTimeMs = System.currentTimeMillis();
        }
    }

    // Advances the test by one step.
    public void pumpStream() {
        // Nothing happens before startBroadcast, after a terminal phase, while a connect is in
        // progress, or after the stream was stopped.
        if (!this.isActive() && this.phase != BroadcastPhase.Idle && !this.connecting && !this.stopped) {
            switch (this.phase) {
                case Connecting:
                case Retry: {
                    if (this.currentServer != null) {
                        // The measured bitrate survives only when the server's window ended
                        // without a stop request and without a start or submit failure.
                        if (this.pendingStop || !this.serverPending) {
                            this.currentServer.bitrateKbps = 0.0f;
                        }
                        // The pump stays on this branch while currentServer is set, so no new
                        // server is tried until it is cleared.
                        this.stopStream(this.currentServer);
                        break;
                    }
                    this.startTimeMs = 0L;
                    this.pendingStop = false;
                    this.serverPending = true;
                    // The index is advanced only from Retry, so the first pass after
                    // startBroadcast tests server 0.
                    if (this.phase != BroadcastPhase.Connecting) {
                        ++this.serverIndex;
                    }
                    if (this.serverIndex < this.ingestList.getServers().length) {
                        this.currentServer = this.ingestList.getServers()[this.serverIndex];
                        this.connectToServer(this.currentServer);
                        break;
                    }
                    // Once every index is used, or the list is empty, the run ends in Failed.
                    this.setPhase(BroadcastPhase.Failed);
                    break;
                }
                case Starting:
                case Streaming: {
                    this.sendNextFrame(this.currentServer);
                    break;
                }
                case Stopping: {
                    this.setPhase(BroadcastPhase.Stopped);
                    break;
                }
            }
            this.updateProgress();
            // Terminal outcomes free the buffers and restore the callbacks right after the last
            // progress update.
            if (this.phase == BroadcastPhase.Stopped || this.phase == BroadcastPhase.Failed) {
                this.releaseResources();
            }
        }
    }

    public void resetBitrate() {
        // Works once per run: the flag stays set until the next startBroadcast, so every later
        // frame step goes straight to Retry.
        if (!this.isActive() && !this.bitrateReset) {
            this.bitrateReset = true;
            if (this.currentServer != null) {
                this.currentServer.bitrateKbps = 0.0f;
            }
        }
    }

    protected boolean connectToServer(final IngestServer currentServer) {
        this.serverPending = true;
        this.bytesSent = 0L;
        this.rtmpState = RTMPState.Idle;
        this.currentServer = currentServer;
        this.connecting = true;
        this.setPhase(BroadcastPhase.Starting);
        // Starts the stream in bandwidth-test mode with the fixed parameters; on failure the phase
        // goes to Retry and the next pump moves on.
        final ErrorCode start = this.stream.start(this.videoParams, this.audioParams, currentServer, StartFlags.TTV_Start_BandwidthTest, true);
        if (ErrorCode.failed(start)) {
            this.connecting = false;
            this.serverPending = false;
            this.setPhase(BroadcastPhase.Retry);
            return false;
        }
        this.lastBytesSent = this.bytesSent;
        // Clears any earlier value so a server that never reaches SendVideo keeps a bitrate of
        // zero.
        currentServer.bitrateKbps = 0.0f;
        this.frameIndex = 0;
        return true;
    }

    /**
     * A stop during connect is only recorded as pendingStop; otherwise the stop callback handler
     * is invoked directly, or the stream is stopped if stopping is set.
     */
    protected void stopStream(final IngestServer ingestServer) {
        if (this.connecting) {
            this.pendingStop = true;
        } else if (this.stopping) {
            this.stopped = true;
            final ErrorCode stop = this.stream.stop(true);
            if (ErrorCode.failed(stop)) {
                // If stop fails, the stop callback is still invoked with success so the handler's
                // stop handling runs anyway.
                this.streamCallbackHandler.stopCallback(ErrorCode.TTV_EC_SUCCESS);
                System.out.println(new StringBuilder(StringDecryptor.StringDecoder.decrypt("", -1266708842)).append(stop.toString()).toString());
            }
            this.stream.pollStats();
        } else {
            this.streamCallbackHandler.stopCallback(ErrorCode.TTV_EC_SUCCESS);
        }
    }

    protected long getElapsedTime() {
        return System.currentTimeMillis() - this.startTimeMs;
    }

    protected void updateProgress() {
        // Elapsed milliseconds since startTimeMs, used only in the Streaming and Stopping cases
        // below.
        float timeFraction = this.getElapsedTime();
        switch (this.phase) {
            case Idle:
            case Connecting:
            case Starting:
            case Done:
            case Failed:
            case Stopped: {
                this.timeFraction = 0.0f;
                break;
            }
            case Retry: {
                this.timeFraction = 1.0f;
                break;
            }
            default: {
                // For example, 2000 ms into the 8000 ms window gives a fraction of 0.25.
                this.timeFraction = timeFraction / this.timeoutMs;
                break;
            }
        }
        switch (this.phase) {
            case Stopped:
            case Done:
            case Failed: {
                this.progress = 1.0f;
                break;
            }
            default: {
                // Each server is an equal share of the bar: with 4 servers, index 1 and a fraction
                // of 0.25, progress is 0.25 plus 0.0625, giving 0.3125.
                this.progress = (float) this.serverIndex / this.ingestList.getServers().length;
                this.progress += this.timeFraction / this.ingestList.getServers().length;
                break;
            }
        }
    }

    protected boolean sendNextFrame(final IngestServer ingestServer) {
        // A stop request, a bitrate reset or the end of the window sends the phase to Retry, where
        // the next pump stops this server.
        if (this.pendingStop || this.bitrateReset || this.getElapsedTime() >= this.timeoutMs) {
            this.setPhase(BroadcastPhase.Retry);
            return true;
        }
        // No frame is submitted while the connect is still in progress or after the stream has
        // been stopped.
        if (this.connecting || this.stopped) {
            return true;
        }
        final ErrorCode submitVideoFrame = this.stream.submitVideoFrame((FrameBuffer) this.frameBuffers.get(this.frameIndex));
        if (ErrorCode.failed(submitVideoFrame)) {
            this.serverPending = false;
            this.setPhase(BroadcastPhase.Retry);
            return false;
        }
        // Cycles through the three buffers: indices 0, 1, 2, then 0 again.
        this.frameIndex = (this.frameIndex + 1) % this.frameBuffers.size();
        this.stream.pollStats();
        if (this.rtmpState == RTMPState.SendVideo) {
            this.setPhase(BroadcastPhase.Streaming);
            if (this.getElapsedTime() > 0L && this.bytesSent > this.lastBytesSent) {
                // Bytes times 8 over milliseconds is bits per millisecond, which equals kilobits
                // per second: 3,500,000 bytes in 8000 ms gives 3500 kbps.
                ingestServer.bitrateKbps = (float) (this.bytesSent * 8L) / this.getElapsedTime();
                this.lastBytesSent = this.bytesSent;
            }
        }
        return true;
    }

    protected void releaseResources() {
        this.currentServer = null;
        if (this.frameBuffers != null) {
            for (int i = 0; i < this.frameBuffers.size(); ++i) {
                ((FrameBuffer) this.frameBuffers.get(i)).free();
            }
            this.frameBuffers = null;
        }
        // Callbacks are restored only if the stream still holds this class's handlers, so a
        // handler set on the stream since startBroadcast is not overwritten.
        if (this.stream.getStatCallbacks() == this.statCallbackHandler) {
            this.stream.setStatCallbacks(this.savedStatCallbacks);
            this.savedStatCallbacks = null;
        }
        if (this.stream.getStreamCallbacks() == this.streamCallbackHandler) {
            this.stream.setStreamCallbacks(this.savedStreamCallbacks);
            this.savedStreamCallbacks = null;
        }
    }

    protected void setPhase(final BroadcastPhase phase) {
        // The listener hears only real changes, and it receives the new phase.
        if (phase != this.phase) {
            this.phase = phase;
            if (this.initialState != null) {
                this.initialState.onMotion(this, phase);
            }
        }
    }
}
