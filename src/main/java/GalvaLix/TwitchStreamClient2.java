/*
 * Wraps the Twitch broadcast SDK's Core and Stream objects in a state machine that runs login,
 * ingest-server lookup, user and stream info fetches, and video frame submission. The current
 * stage lives in `state`, and setState reports each change to the optional StatusListener.
 * update() must be called repeatedly: it polls SDK tasks and moves pending states such as
 * ModuleRegistry2, MoveState and FETCHING_USER_INFO forward. A caller initializes the core, logs
 * in, waits for DefaultTexture, creates a task poller, then starts the stream and cycles frame
 * buffers through getAvailableFrameBuffer, captureFrameBuffer and submitVideoFrame. Errors and
 * warnings go to log4j and to a static RingBuffer that feeds crash reports.
 */
package GalvaLix;

import client.core.impl.GalvaLix.RingBuffer;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tv.twitch.AuthToken;
import tv.twitch.Core;
import tv.twitch.ErrorCode;
import tv.twitch.MessageLevel;
import tv.twitch.StandardCoreAPI;
import tv.twitch.broadcast.ArchivingState;
import tv.twitch.broadcast.AudioDeviceType;
import tv.twitch.broadcast.AudioParams;
import tv.twitch.broadcast.ChannelInfo;
import tv.twitch.broadcast.DesktopStreamAPI;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.IStreamCallbacks;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.PixelFormat;
import tv.twitch.broadcast.StartFlags;
import tv.twitch.broadcast.Stream;
import tv.twitch.broadcast.StreamInfo;
import tv.twitch.broadcast.StreamInfoForSetting;
import tv.twitch.broadcast.UserInfo;
import tv.twitch.broadcast.VideoParams;

public class TwitchStreamClient2 {

    private final static Logger logger = LogManager.getLogger();
    /**
     * Minimum number of whole seconds between two stream info requests in refreshStreamInfo.
     */
    protected final int statusIntervalSeconds = 30;
    /**
     * Number of frame buffers allocateFrameBuffers requests on each startStream.
     */
    protected final int frameBufferCount = 3;
    /**
     * Static, so every instance shares it; logError and logWarning add prefixed messages, and
     * captureFrameBuffer copies its contents into the crash report.
     */
    private static final RingBuffer recentErrors = new RingBuffer(String.class, 50);
    private String lastError = null;
    protected StatusListener eventListener = null;
    /**
     * Passed to core.initialize, so setClientId only has an effect if called before
     * initializeCore.
     */
    protected String clientId = StringDecoder.decode("", 44789062);
    protected String defaultGameName = StringDecoder.decode("", -1204476563);
    protected String defaultStreamTitle = StringDecoder.decode("", -1598425702);
    protected boolean audioEnabled = true;
    protected Core core = null;
    protected Stream stream = null;
    /**
     * Owns every buffer allocated for the current stream so freeFrameBuffers can release them all,
     * including ones handed out to callers.
     */
    protected List allFrameBuffers = Lists.newArrayList();
    /**
     * Buffers not yet handed out, used as a stack: getAvailableFrameBuffer takes from the end.
     */
    protected List availableFrameBuffers = Lists.newArrayList();
    protected boolean initialized = false;
    /**
     * Gates updateStreamInfo and the listener notification and state reset at the end of
     * resetStream.
     */
    protected boolean videoPaused = false;
    /**
     * True only while shutdownCore runs, so the resetStream it calls skips the listener's onRetry.
     */
    protected boolean shuttingDown = false;
    /**
     * The uninitialized state; shutdownCore returns to it and waitForStreamStop treats it as
     * nothing to stop.
     */
    protected StreamState state = StreamState.random;
    protected String channelName = null;
    protected VideoParams videoParams = null;
    protected AudioParams audioParams = null;
    protected IngestList ingestServers = new IngestList(new IngestServer[0]);
    protected IngestServer selectedIngestServer = null;
    protected AuthToken authToken = new AuthToken();
    protected ChannelInfo channelInfo = new ChannelInfo();
    protected UserInfo userInfo = new UserInfo();
    protected StreamInfo streamInfo = new StreamInfo();
    protected ArchivingState archivingState = new ArchivingState();
    /**
     * System.nanoTime of the last stream info request, compared against statusIntervalSeconds.
     */
    protected long lastStreamInfoUpdate = 0L;
    /**
     * Set by createTaskPoller and cleared by update once the poller reports itself active.
     */
    protected StreamBroadcaster taskPoller = null;
    private ErrorCode lastErrorCode;
    /**
     * Both callback objects receive this client; streamCallbacks is registered with the stream in
     * initializeCore and removed on failure or shutdown.
     */
    protected IStreamCallbacks streamCallbacks = new StreamCallbacks(this);
    protected IStatCallbacks statCallbacks = new StatCallbackHandler(this);

    public void setEventListener(StatusListener listener) {
        eventListener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Paused (ChatHandler) counts as active, so stopStream, pauseVideo, runCommercial and frame
     * submission all work while paused.
     */
    public boolean isActiveState() {
        if (state != StreamState.EntityAccess && state != StreamState.ChatHandler) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isLiveState() {
        if (state == StreamState.DefaultTexture) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isConnectingState() {
        if (state == StreamState.EventUpdate) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPausedState() {
        if (state == StreamState.ChatHandler) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    public IngestServer getIngestServer() {
        return selectedIngestServer;
    }

    public void setIngestServer(IngestServer server) {
        selectedIngestServer = server;
    }

    public IngestList getIngestServers() {
        return ingestServers;
    }

    public void setRecordVolume(float volume) {
        stream.setVolume(AudioDeviceType.TTV_RECORDER_DEVICE, volume);
    }

    public void setPlaybackVolume(float volume) {
        stream.setVolume(AudioDeviceType.TTV_PLAYBACK_DEVICE, volume);
    }

    public StreamBroadcaster getTaskPoller() {
        return taskPoller;
    }

    public long getStreamTime() {
        return stream.getStreamTime();
    }

    protected boolean isAudioSupported() {
        return true;
    }

    public ErrorCode getLastErrorCode() {
        return lastErrorCode;
    }

    /**
     * Reuses the process-wide Core when one exists, otherwise creates one; each client always
     * builds its own Stream, so stream is never null after construction.
     */
    public TwitchStreamClient2() {
        core = Core.getInstance();
        if (Core.getInstance() == null) {
            core = new Core(new StandardCoreAPI());
        }

        stream = new Stream(new DesktopStreamAPI());
    }

    protected PixelFormat getPixelFormat() {
        return PixelFormat.TTV_PF_RGBA;
    }

    /**
     * Returns false without doing anything if already initialized. Callbacks are registered before
     * core.initialize so the SDK can report to them, and every failure path unregisters them and
     * records lastErrorCode.
     */
    public boolean initializeCore() {
        if (initialized)
            return false;
        stream.setStreamCallbacks(streamCallbacks);
        ErrorCode result =
                core.initialize(clientId, System.getProperty(StringDecoder.decode("", -696222485)));
        // The second argument is a system property read at call time; its key is an encoded
        // constant.
        if (!checkResult(result)) {
            stream.setStreamCallbacks(null);
            lastErrorCode = result;
            return false;
        }
        ErrorCode errorCode = core.setTraceLevel(MessageLevel.TTV_ML_ERROR);
        if (!checkResult(errorCode)) {
            stream.setStreamCallbacks(null);
            core.shutdown();
            lastErrorCode = errorCode;
            return false;
        }
        // On success the client becomes initialized and moves to the Minecraft state, which login
        // relies on through isInitialized.
        if (ErrorCode.succeeded(errorCode)) {
            initialized = true;
            setState(StreamState.Minecraft);
            return true;
        } else {
            lastErrorCode = errorCode;
            core.shutdown();
            return false;
        }
    }

    /**
     * Returns true when there is nothing to shut down and false while a task poller is connecting,
     * since tearing down the core mid-connect is refused.
     */
    public boolean shutdownCore() {
        if (!initialized)
            return true;
        if (this.isConnectingState())
            return false;
        // Set around resetStream so that stopping the stream here does not fire onRetry on the
        // listener.
        shuttingDown = true;
        resetStream();
        stream.setStreamCallbacks(null);
        stream.setStatCallbacks(null);
        checkResult(core.shutdown());
        initialized = false;
        shuttingDown = false;
        setState(StreamState.random);
        return true;
    }

    /**
     * Blocks the calling thread, driving update() every 200 ms until update drops the task poller,
     * then shuts the core down.
     */
    public void waitForStreamStop() {
        if (this.state == StreamState.random)
            return;
        if (taskPoller != null)
            taskPoller.resetBitrate();
        // Keep polling until the broadcaster has finished.
        for (; taskPoller != null; update()) {
            try {
                // An interrupt or other exception here is only logged; the loop keeps polling.
                Thread.sleep(200);
            } catch (Exception exception) {
                logError(exception.toString());
            }
        }

        shutdownCore();
    }

    /**
     * Refuses while connecting. resetStream runs first, so the previous channel and token are
     * cleared even if validation below then fails.
     */
    public boolean login(String channel, AuthToken token) {
        if (isConnectingState())
            return false;
        resetStream();
        if (channel == null || channel.isEmpty()) {
            logError(StringDecoder.decode("", 170287027));
            return false;
        }
        if (token == null || token.data == null || token.data.isEmpty()) {
            logError(StringDecoder.decode("", 1312602565));
            return false;
        }
        channelName = channel;
        authToken = token;
        // When the core is not initialized the credentials are still stored and true is returned,
        // but no login is scheduled; otherwise the next update() sends stream.login.
        if (this.isInitialized()) {
            setState(StreamState.ModuleRegistry2);
        }
        return true;
    }

    /**
     * Stops an active stream without the blocking flag and always clears the channel and token.
     * When videoPaused is false it returns false right after that, leaving state unchanged.
     */
    public boolean resetStream() {
        if (isConnectingState()) {
            return false;
        }
        if (this.isActiveState()) {
            stream.stop(false);
        }
        channelName = StringDecoder.decode("", -505697670);
        authToken = new AuthToken();
        if (!videoPaused) {
            return false;
        }
        videoPaused = false;
        if (!shuttingDown) {
            try {
                if (eventListener != null) {
                    eventListener.onRetry();
                }
            } catch (Exception exception) {
                logError(exception.toString());
            }
        }
        // Back to the post-initialize state, so a new login must be made before streaming again.
        setState(StreamState.Minecraft);
        return true;
    }

    /**
     * A null channel, or one equal to an encoded sentinel, falls back to the logged-in channel;
     * null game or title become encoded defaults. The result reflects setStreamInfo, whose failure
     * checkResult also logs.
     */
    public boolean updateStreamInfo(String channelId, String gameName, String streamTitle) {
        if (!videoPaused)
            return false;
        if (channelId == null || channelId.equals(StringDecoder.decode("", 927365650)))
            channelId = channelName;
        if (gameName == null)
            gameName = StringDecoder.decode("", 1193900134);
        if (streamTitle == null)
            streamTitle = StringDecoder.decode("", 355321366);
        StreamInfoForSetting setting = new StreamInfoForSetting();
        setting.streamTitle = streamTitle;
        setting.gameName = gameName;
        ErrorCode errorCode = stream.setStreamInfo(authToken, channelId, setting);
        checkResult(errorCode);
        return ErrorCode.succeeded(errorCode);
    }

    public boolean runCommercial() {
        if (!isActiveState())
            return false;
        ErrorCode result = stream.runCommercial(authToken);
        checkResult(result);
        return ErrorCode.succeeded(result);
    }

    /**
     * The SDK picks the largest output size that fits the bitrate, frame rate and aspect ratio;
     * element 0 is the width and element 1 the height, and allocateFrameBuffers later sizes
     * buffers from them.
     */
    public VideoParams createVideoParams(int maxKbps, int targetFps, float aspectWidth, float aspectHeight) {
        int[] maxResolution = stream.getMaxResolution(maxKbps, targetFps, aspectWidth, aspectHeight);
        VideoParams videoParams = new VideoParams();
        videoParams.maxKbps = maxKbps;
        videoParams.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
        videoParams.pixelFormat = getPixelFormat();
        videoParams.targetFps = targetFps;
        videoParams.outputWidth = maxResolution[0];
        videoParams.outputHeight = maxResolution[1];
        videoParams.disableAdaptiveBitrate = false;
        videoParams.verticalFlip = false;
        return videoParams;
    }

    /**
     * Only allowed in the DefaultTexture state. A clone is kept in videoParams for buffer sizing
     * while the caller's object goes to stream.start.
     */
    public boolean startStream(VideoParams params) {
        if (params == null || !isLiveState())
            return false;
        videoParams = params.clone();
        audioParams = new AudioParams();
        // Mic and playback capture follow the same flag, so disabling audio turns off both;
        // passthrough is always off.
        audioParams.audioEnabled = audioEnabled && this.isAudioSupported();
        audioParams.enableMicCapture = audioParams.audioEnabled;
        audioParams.enablePlaybackCapture = audioParams.audioEnabled;
        audioParams.enablePassthroughAudio = false;
        if (!allocateFrameBuffers()) {
            videoParams = null;
            audioParams = null;
            return false;
        }
        ErrorCode errorCode = stream.start(params, audioParams, selectedIngestServer, StartFlags.None, true);
        // On failure the buffers just allocated are released and both parameter fields cleared, so
        // a retry starts from a clean state.
        if (ErrorCode.failed(errorCode)) {
            freeFrameBuffers();
            String as[] = {
                    ErrorCode.getString(errorCode)
            };
            logError(String.format(StringDecoder.decode("", -357621406), as));
            videoParams = null;
            audioParams = null;
            return false;
        } else {
            setState(StreamState.UpdateEvent);
            return true;
        }
    }

    /**
     * On success the state becomes EventKeyPress, which is neither active nor live, so further
     * pause, stop or frame submission calls return early.
     */
    public boolean stopStream() {
        if (!isActiveState())
            return false;
        ErrorCode result = stream.stop(true);
        if (ErrorCode.failed(result)) {
            String as[] = {
                    ErrorCode.getString(result)
            };
            logError(String.format(StringDecoder.decode("", -2042046496), as));
            return false;
        } else {
            setState(StreamState.EventKeyPress);
            return ErrorCode.succeeded(result);
        }
    }

    /**
     * A failed pause also stops the stream; the return value is whether the pause itself
     * succeeded.
     */
    public boolean pauseVideo() {
        if (!isActiveState())
            return false;
        ErrorCode result = stream.pauseVideo();
        if (ErrorCode.failed(result)) {
            stopStream();
            String as[] = {
                    ErrorCode.getString(result)
            };
            logError(String.format(StringDecoder.decode("", 750949694), as));
        } else {
            setState(StreamState.ChatHandler);
        }
        return ErrorCode.succeeded(result);
    }

    /**
     * Makes no SDK call: it only moves the state back to EntityAccess, and submitVideoFrame calls
     * it automatically when a frame arrives while paused.
     */
    public boolean resumeVideo() {
        if (!isPausedState())
            return false;
        setState(StreamState.EntityAccess);
        return true;
    }

    /**
     * Sends a single timestamped metadata event with the current auth token; failures are logged
     * and reported as false.
     */
    public boolean sendActionMetaData(String name, long timestamp, String category, String value) {
        ErrorCode errorCode = stream.sendActionMetaData(authToken, name, timestamp, category, value);
        if (ErrorCode.failed(errorCode)) {
            String as[] = {
                    ErrorCode.getString(errorCode)
            };
            logError(String.format(StringDecoder.decode("", 425854053), as));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the SDK's span id, with -1 meaning failure; that id must be passed back to
     * sendEndSpanMetaData to close the span.
     */
    public long sendStartSpanMetaData(String name, long timestamp, String category, String value) {
        long spanId = stream.sendStartSpanMetaData(authToken, name, timestamp, category, value);
        if (spanId == -1L) {
            logError(String.format(StringDecoder.decode("", 1654806123)));
        }
        return spanId;
    }

    public boolean sendEndSpanMetaData(String name, long timestamp, long spanId, String category, String value) {
        // A -1 id from a failed start is rejected here before reaching the SDK.
        if (spanId == -1L) {
            Object as[] = {
                    Long.valueOf(spanId)
            };
            logError(String.format(StringDecoder.decode("", 1033876964), as));
            return false;
        }
        ErrorCode errorCode = stream.sendEndSpanMetaData(authToken, name, timestamp, spanId, category, value);
        if (ErrorCode.failed(errorCode)) {
            String as[] = {
                    ErrorCode.getString(errorCode)
            };
            logError(String.format(StringDecoder.decode("", -1178369579), as));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes to the same state are ignored, so the listener only hears real transitions; listener
     * exceptions are logged so they cannot break the state machine.
     */
    protected void setState(StreamState newState) {
        if (newState == state)
            return;
        state = newState;
        try {
            if (eventListener != null) {
                eventListener.onStreamState(newState);
            }
        } catch (Exception exception) {
            logError(exception.toString());
        }
    }

    /**
     * Does nothing before initialization. SDK tasks are polled first so callbacks run before the
     * state is examined.
     */
    public void update() {
        if (stream == null || !initialized)
            return;
        checkResult(stream.pollTasks());
        // While connecting the broadcaster is pumped every call; once active it is dropped and the
        // state becomes DefaultTexture, which also ends the waitForStreamStop loop.
        if (isConnectingState()) {
            taskPoller.pumpStream();
            if (taskPoller.isActive()) {
                taskPoller = null;
                setState(StreamState.DefaultTexture);
            }
        }
        switch (state) {

            // Each pending state moves to an in-progress state before its request is sent, so the
            // request goes out once rather than on every update().
            case ModuleRegistry2:
                setState(StreamState.state);
                ErrorCode errorCodex = stream.login(authToken);
                if (ErrorCode.failed(errorCodex)) {
                    String as2[] = {
                            ErrorCode.getString(errorCodex)
                    };
                    logError(String.format(StringDecoder.decode("", 1503952460), as2));
                }
                break;

            // On failure the state returns to MoveState, so the next update() retries the ingest
            // server request.
            case MoveState:
                setState(StreamState.Blocks4);
                ErrorCode errorCode = stream.getIngestServers(authToken);
                if (ErrorCode.failed(errorCode)) {
                    setState(StreamState.MoveState);
                    String as1[] = {
                            ErrorCode.getString(errorCode)
                    };
                    logError(String.format(StringDecoder.decode("", -131101326), as1));
                }
                break;

            // Moves to DefaultTexture first, then requests user info, stream info (subject to the
            // interval) and archiving state; failures are only logged and do not undo the
            // transition.
            case FETCHING_USER_INFO:
                setState(StreamState.DefaultTexture);
                ErrorCode error = stream.getUserInfo(authToken);
                if (ErrorCode.failed(error)) {
                    String as[] = {
                            ErrorCode.getString(error)
                    };
                    logError(String.format(StringDecoder.decode("", -1482469031), as));
                }
                refreshStreamInfo();
                error = stream.getArchivingState(authToken);
                if (ErrorCode.failed(error)) {
                    String as[] = {
                            ErrorCode.getString(error)
                    };
                    logError(String.format(StringDecoder.decode("", 1497029799), as));
                }
                break;

            // While streaming or paused, stream info is refreshed no more than once per interval.
            case EntityAccess:
            case ChatHandler:
                refreshStreamInfo();
                break;
        }
    }

    protected void refreshStreamInfo() {
        long currentTime = System.nanoTime();
        // Ask for stream info at most once per interval.
        long secondsSinceLastCheck = (currentTime - lastStreamInfoUpdate) / 1000000000L;
        if (secondsSinceLastCheck >= (long) statusIntervalSeconds) {
            lastStreamInfoUpdate = currentTime;
            ErrorCode errorCode = stream.getStreamInfo(authToken, channelName);
            if (ErrorCode.failed(errorCode)) {
                String as[] = {
                        ErrorCode.getString(errorCode)
                };
                logError(String.format(StringDecoder.decode("", 889798787), as));
            }
        }
    }

    /**
     * Needs the live state and no poller already connecting. After the broadcast starts, the state
     * becomes EventUpdate, which update() pumps until the poller is active.
     */
    public StreamBroadcaster createTaskPoller() {
        if (!isLiveState() || ingestServers == null)
            return null;
        if (isConnectingState())
            return null;
        taskPoller = new StreamBroadcaster(stream, ingestServers);
        taskPoller.startBroadcast();
        setState(StreamState.EventUpdate);
        return taskPoller;
    }

    protected boolean allocateFrameBuffers() {
        for (int i = 0; i < frameBufferCount; i++) {
            // Four bytes per pixel for the RGBA format; for example 1280 by 720 gives 3,686,400
            // bytes per buffer.
            FrameBuffer frameBuffer = stream.allocateFrameBuffer(videoParams.outputWidth * videoParams.outputHeight * 4);
            // Stops at the first invalid buffer and reports failure; buffers already added stay in
            // both lists.
            if (!frameBuffer.getIsValid()) {
                logError(String.format(StringDecoder.decode("", 1286278706)));
                return false;
            }
            allFrameBuffers.add(frameBuffer);
            availableFrameBuffers.add(frameBuffer);
        }

        return true;
    }

    /**
     * Frees every owned buffer, handed out or not, then empties both lists.
     */
    protected void freeFrameBuffers() {
        for (int i = 0; i < allFrameBuffers.size(); i++) {
            ((FrameBuffer) allFrameBuffers.get(i)).free();
        }

        availableFrameBuffers.clear();
        allFrameBuffers.clear();
    }

    /**
     * Returns null and logs an error when every buffer has been handed out.
     */
    public FrameBuffer getAvailableFrameBuffer() {
        if (availableFrameBuffers.size() == 0) {
            logError(String.format(StringDecoder.decode("", 86502865)));
            return null;
        } else {
            FrameBuffer frameBuffer = (FrameBuffer) availableFrameBuffers.get(availableFrameBuffers.size() - 1);
            availableFrameBuffers.remove(availableFrameBuffers.size() - 1);
            return frameBuffer;
        }
    }

    /**
     * Reads the pixels into the given buffer; any Throwable becomes a ReportedException whose
     * report includes the recent errors, the buffer and both list sizes.
     */
    public void captureFrameBuffer(FrameBuffer frameBuffer) {
        try {
            stream.captureFrameBuffer_ReadPixels(frameBuffer);
        } catch (Throwable throwable) {
            ErrorReport errorReport = ErrorReport.create(throwable, StringDecoder.decode("", 850918318));
            StackReport StackReport = errorReport.addCategory(StringDecoder.decode("", -860956606));
            StackReport.addEntry(StringDecoder.decode("", 190072815), Arrays.toString(recentErrors.toArray()));
            StackReport.addEntry(StringDecoder.decode("", -1268957325), frameBuffer);
            StackReport.addEntry(StringDecoder.decode("", -409126942), Integer.valueOf(availableFrameBuffers.size()));
            StackReport.addEntry(StringDecoder.decode("", -330338045), Integer.valueOf(allFrameBuffers.size()));
            throw new ReportedException(errorReport);
        }
    }

    /**
     * Frames sent while paused resume the stream first; in any other inactive state the SDK is
     * skipped and TTV_EC_STREAM_NOT_STARTED is returned.
     */
    public ErrorCode submitVideoFrame(FrameBuffer frameBuffer) {
        if (isPausedState()) {
            resumeVideo();
        } else if (!this.isActiveState()) {
            return ErrorCode.TTV_EC_STREAM_NOT_STARTED;
        }
        ErrorCode result = stream.submitVideoFrame(frameBuffer);
        if (result != ErrorCode.TTV_EC_SUCCESS) {
            String error = ErrorCode.getString(result);
            // A non-success code that still counts as succeeded is only a warning; a real failure
            // is logged and stops the stream. Either way the listener receives the code.
            if (ErrorCode.succeeded(result)) {
                Object as2[] = new Object[]{
                        error
                };
                logWarning(String.format(StringDecoder.decode("", -1144502359), as2));
            } else {
                Object as1[] = new Object[]{
                        error
                };
                logError(String.format(StringDecoder.decode("", 983638524), as1));
                stopStream();
            }
            if (eventListener != null) {
                eventListener.onError(result);
            }
        }
        return result;
    }

    /**
     * Logs the SDK's text for a failed code and returns false; successful codes, warnings
     * included, return true.
     */
    protected boolean checkResult(ErrorCode result) {
        if (ErrorCode.failed(result)) {
            logError(ErrorCode.getString(result));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Records the message as lastError and in the shared recent-error buffer before sending it to
     * log4j with the client's marker.
     */
    protected void logError(String message) {
        lastError = message;
        recentErrors.add((new StringBuilder(StringDecoder.decode("", -324483289))).append(message).toString());
        logger.error(TwitchStreamClient.MARKER, StringDecoder.decode("", 426810404), new Object[]{
                message
        });
    }

    /**
     * Unlike logError this leaves lastError untouched; the message still goes into the shared
     * recent-error buffer.
     */
    protected void logWarning(String message) {
        recentErrors.add((new StringBuilder(StringDecoder.decode("", 824942773))).append(message).toString());
        logger.warn(TwitchStreamClient.MARKER, StringDecoder.decode("", -827961761), new Object[]{
                message
        });
    }
}
