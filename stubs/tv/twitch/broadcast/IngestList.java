// Replacement for the live-stream SDK's list of ingest servers.
package tv.twitch.broadcast;

public class IngestList {
    private final IngestServer[] servers;

    public IngestList(IngestServer[] servers) {
        this.servers = servers;
    }

    public IngestServer[] getServers() {
        return servers;
    }
}
