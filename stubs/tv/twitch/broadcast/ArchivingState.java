// Replacement for the live-stream SDK's archiving state of a channel.
package tv.twitch.broadcast;

public class ArchivingState {
}
