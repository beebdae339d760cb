// Stand-in for the game's live-stream controller interface (GalvaLix.ModuleManager is a mob's goal list): what the game
// and its screens ask of the stream. The answers given here are those of a stream that could not start.
package GalvaLix.stream;

import GalvaLix.ServiceHolder;
import GalvaLix.StreamBroadcaster;
import GalvaLix.StreamMetadata;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

public interface ModuleManager {
    // Shuts the stream down.
    default void onStart() {
    }

    default void tick() {
    }

    default void renderFrame() {
    }

    default boolean isStreaming() {
        return false;
    }

    default boolean hasState() {
        return false;
    }

    default boolean isOnline() {
        return false;
    }

    default void onSampleUpdate(StreamMetadata metadata, long timeOffset) {
    }

    default void onSampleRange(StreamMetadata metadata, long timeOffset, long pastDuration) {
    }

    default boolean isPaused() {
        return false;
    }

    default void checkRecording() {
    }

    default void onConnected() {
    }

    default void onDisconnected() {
    }

    default void applySettings() {
    }

    default void startStream() {
    }

    default void checkPendingStop() {
    }

    default IngestServer[] getServers() {
        return new IngestServer[0];
    }

    default void setBroadcastState() {
    }

    default StreamBroadcaster getStreamState() {
        return null;
    }

    default boolean isConnectingState() {
        return false;
    }

    default int getRetryCount() {
        return 0;
    }

    default boolean isChannelActive() {
        return false;
    }

    default String getState() {
        return null;
    }

    default ChatUserInfo getUserInfo(String displayName) {
        return null;
    }

    default void setState(String message) {
    }

    default void sendMessage(String message) {
        setState(message);
    }

    default boolean isReadyState() {
        return false;
    }

    default ErrorCode initLayout() {
        return null;
    }

    default boolean isFlagSet() {
        return false;
    }

    default void setFlag(boolean flag) {
    }

    default boolean isRecording() {
        return false;
    }

    default ServiceHolder getClassService() {
        return ServiceHolder.EMPTY_TEXT;
    }
}
