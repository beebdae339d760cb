package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import GalvaLix.GameClient2;
import GalvaLix.HttpUtil;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A download through the game's proxy reads the whole body of a local server's answer.
class HttpDownloadTest {
    @TempDir
    Path dir;

    @Test
    void anAnswerOfNoDeclaredLengthIsReadToItsEnd() throws Exception {
        new GameClient2(dir.toFile());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // length 0: the answer is sent in chunks, with no length declared
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("body".getBytes());
            }
        });
        server.start();
        try {
            assertArrayEquals("body".getBytes(), HttpUtil.downloadBytes("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        } finally {
            server.stop(0);
        }
    }
}
