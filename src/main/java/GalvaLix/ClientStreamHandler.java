/*
 * Stores one ResourceLocation, and each openConnection call returns a new ResourceConnection built
 * from this handler, the URL and that location.
 */
package GalvaLix;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class ClientStreamHandler extends URLStreamHandler {
    private final ResourceLocation location;

    ClientStreamHandler(ResourceLocation location) {
        super();
        this.location = location;
    }

    @Override
    protected URLConnection openConnection(URL url) {
        return new ResourceConnection(this, url,
                location);
    }
}
