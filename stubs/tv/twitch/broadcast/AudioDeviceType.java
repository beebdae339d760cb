// Replacement for the live-stream SDK's audio devices.
package tv.twitch.broadcast;

public enum AudioDeviceType {
    TTV_PLAYBACK_DEVICE, TTV_RECORDER_DEVICE
}
