// Stand-in for the graphics mod's HTTP request, as its pipeline hands it to listeners.
package GalvaLix;

import java.net.Proxy;

public class HttpRequest {
    private final String host;
    private final int port;
    private final Proxy proxy;
    private final String file;
    private int retries;

    public HttpRequest(String host, int port, Proxy proxy, String file) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.file = file;
    }

    // The host, its port and the path asked for.
    public String getUrl() {
        return host;
    }

    public int getTimeout() {
        return port;
    }

    public String getVersion() {
        return file;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }
}
