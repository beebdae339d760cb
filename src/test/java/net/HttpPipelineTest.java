package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import GalvaLix.ByteDecoder;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

// The keep-alive HTTP connection sends queued requests to a local server and hands each answer to its listener.
class HttpPipelineTest {
    @Test
    void requestsShareOneKeptAliveConnection() throws Exception {
        // A concurrent set, since the handler adds from the server's thread while the test reads.
        Set<Integer> clientPorts = ConcurrentHashMap.newKeySet();
        // Port 0 picks any free loopback port; a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            clientPorts.add(exchange.getRemoteAddress().getPort());
            // The body echoes the request path, so each answer can be matched to its request.
            byte[] body = exchange.getRequestURI().getPath().getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertArrayEquals("/a".getBytes(), ByteDecoder.decode(base + "/a", Proxy.NO_PROXY));
            assertArrayEquals("/b".getBytes(), ByteDecoder.decode(base + "/b", Proxy.NO_PROXY));
            // A 404 answer comes back as an IOException, not as a body.
            assertThrows(IOException.class, () -> ByteDecoder.decode(base + "/missing", Proxy.NO_PROXY));
            // All three requests came from one client port, so they shared one kept-alive
            // connection.
            assertEquals(1, clientPorts.size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    void refusedConnectionFailsTheRequest() throws Exception {
        int port;
        // The port is found free and closed again before use, so the request is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertThrows(IOException.class, () -> ByteDecoder.decode("http://127.0.0.1:" + port + "/", Proxy.NO_PROXY));
    }
}
