/*
 * Exposes a ResourceLocation through the URLConnection interface so URL-based readers can load it.
 * connect does no work, and every getInputStream call opens a fresh stream from the client's
 * resource lookup.
 */
package GalvaLix;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class ResourceConnection
extends URLConnection {
    final ClientStreamHandler handler;
    private final ResourceLocation source;

    ResourceConnection(ClientStreamHandler handler, URL url, ResourceLocation source) {
        super(url);
        this.handler = handler;
        this.source = source;
    }

    @Override
    public void connect() {
    }

    @Override
    public InputStream getInputStream() throws java.io.IOException {
        return GameClient2.maxPriority().getLogger().getResource(this.source).openStream();
    }
}
