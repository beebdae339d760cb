// Stand-in for the graphics mod's HTTP pipeline sender: opens the connection's socket and writes its queued requests.
package base.core.client.GalvaLix;

import GalvaLix.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ProxyTunnel extends Thread {
    private final Connection connection;

    public ProxyTunnel(Connection connection) {
        this.connection = connection;
        setDaemon(true);
    }

    @Override
    public void run() {
        StateHolder request = null;
        try {
            Socket socket = new Socket(connection.getProxy());
            socket.connect(new InetSocketAddress(connection.getHost(), connection.getPort()), Connection.CONNECT_TIMEOUT_MILLIS);
            socket.setSoTimeout(Connection.READ_TIMEOUT_MILLIS);
            connection.attachSocket(socket);
            while (!isInterrupted()) {
                request = connection.takeRequest();
                String head = "GET " + request.getOwner().getVersion() + " HTTP/1.1\r\nHost: " + connection.getHost() + "\r\n\r\n";
                connection.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
                connection.recordActivity(request);
            }
        } catch (InterruptedException e) {
        } catch (IOException e) {
            connection.failRequest(request, e);
        }
    }
}
