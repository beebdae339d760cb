// Replacement for the live-stream SDK's statistics kinds.
package tv.twitch.broadcast;

public enum StatType {
    TTV_ST_RTMPSTATE, TTV_ST_RTMPDATASENT
}
