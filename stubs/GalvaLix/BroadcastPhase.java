// Stand-in for the game's phases of an ingest-server bandwidth test.
package GalvaLix;

public enum BroadcastPhase {
    Idle, Connecting, Starting, Streaming, Retry, Stopping, Stopped, Failed, Done
}
