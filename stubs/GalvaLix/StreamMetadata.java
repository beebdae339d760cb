// Stand-in for the game's stream metadata event: a name, a description and its data.
package GalvaLix;

public class StreamMetadata {
    private String name, server, nonce;

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getNonce() {
        return nonce;
    }
}
