// Replacement for the live-stream SDK's broadcast API. What works locally works for real: frame buffers, capture of the
// window's pixels, the broadcast's start, pause, stop and frame submission, volumes, statistics. The stream service and
// its ingest servers are out of reach from here: each request to them is answered, when the tasks are polled, with
// TTV_EC_API_REQUEST_FAILED, and a started broadcast is ended the same way when its upload can't connect.
package tv.twitch.broadcast;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;
import java.util.Random;
import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;

public class Stream {
    private static final ErrorCode UNREACHABLE = ErrorCode.TTV_EC_API_REQUEST_FAILED;
    private IStreamCallbacks streamCallbacks;
    private IStatCallbacks statCallbacks;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final float[] volumes = new float[AudioDeviceType.values().length];
    private VideoParams video;
    private long startTime;

    public Stream(DesktopStreamAPI api) {
    }

    public IStreamCallbacks getStreamCallbacks() {
        return streamCallbacks;
    }

    public void setStreamCallbacks(IStreamCallbacks callbacks) {
        streamCallbacks = callbacks;
    }

    public IStatCallbacks getStatCallbacks() {
        return statCallbacks;
    }

    public void setStatCallbacks(IStatCallbacks callbacks) {
        statCallbacks = callbacks;
    }

    // Queues an answer for whoever listens when the tasks are polled.
    private ErrorCode answer(Consumer<IStreamCallbacks> callback) {
        tasks.add(() -> {
            if (streamCallbacks != null) {
                callback.accept(streamCallbacks);
            }
        });
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode pollTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode login(AuthToken token) {
        return answer(c -> c.loginCallback(UNREACHABLE, new ChannelInfo()));
    }

    public ErrorCode getIngestServers(AuthToken token) {
        return answer(c -> c.getIngestServersCallback(UNREACHABLE, new IngestList(new IngestServer[0])));
    }

    public ErrorCode getUserInfo(AuthToken token) {
        return answer(c -> c.getUserInfoCallback(UNREACHABLE, new UserInfo()));
    }

    public ErrorCode getStreamInfo(AuthToken token, String channel) {
        return answer(c -> c.getStreamInfoCallback(UNREACHABLE, new StreamInfo()));
    }

    public ErrorCode getArchivingState(AuthToken token) {
        return answer(c -> c.getArchivingStateCallback(UNREACHABLE, new ArchivingState()));
    }

    public ErrorCode setStreamInfo(AuthToken token, String channel, StreamInfoForSetting info) {
        return answer(c -> c.setStreamInfoCallback(UNREACHABLE));
    }

    public ErrorCode runCommercial(AuthToken token) {
        return answer(c -> c.runCommercialCallback(UNREACHABLE));
    }

    // The largest size of the given aspect ratio that the bit rate carries at the frame rate and bits per pixel,
    // in multiples of 32 by 16, at most 1920 by 1200.
    public int[] getMaxResolution(int maxKbps, int targetFps, float bitsPerPixel, float aspectRatio) {
        double pixels = maxKbps * 1000.0 / (targetFps * bitsPerPixel);
        int height = (int) Math.min(Math.sqrt(pixels / aspectRatio), 1200) / 16 * 16;
        int width = (int) Math.min(height * aspectRatio, 1920) / 32 * 32;
        return new int[] {width, height};
    }

    public ErrorCode getDefaultParams(VideoParams params) {
        int[] size = getMaxResolution(params.maxKbps, params.targetFps, 0.1F, (float) params.outputWidth / params.outputHeight);
        params.outputWidth = size[0];
        params.outputHeight = size[1];
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public FrameBuffer allocateFrameBuffer(int size) {
        return new FrameBuffer(size);
    }

    public ErrorCode randomizeFrameBuffer(FrameBuffer buffer) {
        byte[] noise = new byte[buffer.pixels.capacity()];
        new Random().nextBytes(noise);
        buffer.pixels.clear();
        buffer.pixels.put(noise).flip();
        return ErrorCode.TTV_EC_SUCCESS;
    }

    // Reads the window's pixels, at the broadcast's output size, into the buffer.
    public void captureFrameBuffer_ReadPixels(FrameBuffer buffer) {
        buffer.pixels.clear();
        int format = video.pixelFormat == PixelFormat.TTV_PF_BGRA ? GL12.GL_BGRA : GL11.GL_RGBA;
        GL11.glReadPixels(0, 0, video.outputWidth, video.outputHeight, format, GL11.GL_UNSIGNED_BYTE, buffer.pixels);
    }

    public ErrorCode start(VideoParams videoParams, AudioParams audioParams, IngestServer server, StartFlags flags, boolean async) {
        if (video != null) {
            return ErrorCode.TTV_EC_STREAM_ALREADY_STARTED;
        }
        if (server == null || videoParams.outputWidth <= 0 || videoParams.outputHeight <= 0) {
            return ErrorCode.TTV_EC_INVALID_ARG;
        }
        video = videoParams.clone();
        startTime = System.currentTimeMillis();
        return answer(c -> {
            video = null;
            c.startCallback(UNREACHABLE);
        });
    }

    public ErrorCode stop(boolean async) {
        if (video == null) {
            return ErrorCode.TTV_EC_STREAM_NOT_STARTED;
        }
        video = null;
        return answer(c -> c.stopCallback(ErrorCode.TTV_EC_SUCCESS));
    }

    public ErrorCode pauseVideo() {
        if (video == null) {
            return ErrorCode.TTV_EC_STREAM_NOT_STARTED;
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    // Takes a frame for the encoder; the buffer is handed back once it has been read.
    public ErrorCode submitVideoFrame(FrameBuffer buffer) {
        if (video == null) {
            return ErrorCode.TTV_EC_STREAM_NOT_STARTED;
        }
        if (!buffer.getIsValid() || buffer.pixels.capacity() < video.outputWidth * video.outputHeight * 4) {
            return ErrorCode.TTV_EC_INVALID_ARG;
        }
        return answer(c -> c.bufferUnlockCallback(buffer));
    }

    public long getStreamTime() {
        return video == null ? 0L : System.currentTimeMillis() - startTime;
    }

    public ErrorCode setVolume(AudioDeviceType device, float volume) {
        volumes[device.ordinal()] = volume;
        return ErrorCode.TTV_EC_SUCCESS;
    }

    // The upload's state; nothing has been sent, as no ingest server is reached.
    public ErrorCode pollStats() {
        if (statCallbacks != null) {
            statCallbacks.statCallback(StatType.TTV_ST_RTMPSTATE, (video == null ? RTMPState.Idle : RTMPState.Connect).ordinal());
            statCallbacks.statCallback(StatType.TTV_ST_RTMPDATASENT, 0L);
        }
        return ErrorCode.TTV_EC_SUCCESS;
    }

    public ErrorCode sendActionMetaData(AuthToken token, String name, long time, String category, String data) {
        return video == null ? ErrorCode.TTV_EC_STREAM_NOT_STARTED : UNREACHABLE;
    }

    public long sendStartSpanMetaData(AuthToken token, String name, long time, String category, String data) {
        return -1L;
    }

    public ErrorCode sendEndSpanMetaData(AuthToken token, String name, long time, long spanId, String category, String data) {
        return video == null ? ErrorCode.TTV_EC_STREAM_NOT_STARTED : UNREACHABLE;
    }
}
