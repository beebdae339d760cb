// Replacement for the live-stream SDK's encoder effort levels.
package tv.twitch.broadcast;

public enum EncodingCpuUsage {
    TTV_ECU_LOW, TTV_ECU_MEDIUM, TTV_ECU_HIGH
}
