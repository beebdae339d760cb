// Replacement for the live-stream SDK's ingest server: name, address and measured bit rate.
package tv.twitch.broadcast;

public class IngestServer {
    public String serverName, serverUrl;
    public boolean defaultServer;
    public float bitrateKbps;
}
