// Replacement for the live-stream SDK's broadcast start flags.
package tv.twitch.broadcast;

public enum StartFlags {
    None, TTV_Start_BandwidthTest
}
