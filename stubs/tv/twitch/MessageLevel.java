// Replacement for the live-stream SDK's trace levels.
package tv.twitch;

public enum MessageLevel {
    TTV_ML_ERROR
}
