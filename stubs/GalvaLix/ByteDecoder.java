// Stand-in for the graphics mod's HTTP pipeline: one keep-alive connection per host and port, requests queued on it.
package GalvaLix;

import base.core.client.GalvaLix.Connection;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ByteDecoder {
    private static final Map<String, Connection> connections = new HashMap<>();

    public static HttpRequest createRequest(String url, Proxy proxy) throws IOException {
        URL address = new URL(url);
        int port = address.getPort() < 0 ? address.getDefaultPort() : address.getPort();
        return new HttpRequest(address.getHost(), port, proxy, address.getFile().isEmpty() ? "/" : address.getFile());
    }

    public static synchronized void dispatch(StateHolder request) {
        HttpRequest owner = request.getOwner();
        String key = owner.getUrl() + ":" + owner.getTimeout() + owner.getProxy();
        Connection connection = connections.get(key);
        if (connection == null || !connection.send(request)) {
            connection = new Connection(owner.getUrl(), owner.getTimeout(), owner.getProxy());
            connections.put(key, connection);
            if (!connection.send(request)) {
                request.getCallback().onFailure(owner, new IOException("Connection closed: " + key));
            }
        }
    }

    public static HttpRequest openConnection(String url, Proxy proxy) throws IOException {
        return createRequest(url, proxy);
    }

    // The answer to a request, once it has come.
    public static HttpResponse execute(HttpRequest request) throws IOException {
        Map result = new HashMap();
        synchronized (result) {
            dispatch(new StateHolder(request, new ResultHolder(result)));
            try {
                while (result.isEmpty()) {
                    result.wait();
                }
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        Object value = result.values().iterator().next();
        if (value instanceof Exception) {
            throw new IOException((Exception) value);
        }
        return (HttpResponse) value;
    }

    // The body found at the address, once its answer has come.
    public static byte[] decode(String url, Proxy proxy) throws IOException {
        HttpResponse response = execute(createRequest(url, proxy));
        if (response.getStatusCode() / 100 != 2) {
            throw new IOException("HTTP response: " + response.getStatusCode());
        }
        return response.getBody();
    }
}
