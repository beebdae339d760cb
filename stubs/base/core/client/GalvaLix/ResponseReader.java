// Stand-in for the graphics mod's HTTP pipeline receiver: reads each answer in turn and hands it to the connection.
package base.core.client.GalvaLix;

import GalvaLix.*;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ResponseReader extends Thread {
    private final Connection connection;

    public ResponseReader(Connection connection) {
        this.connection = connection;
        setDaemon(true);
    }

    @Override
    public void run() {
        StateHolder request = null;
        try {
            while (!isInterrupted()) {
                request = connection.peekPendingRequest();
                InputStream in = connection.getInputStream();
                String status = readLine(in);
                Map<String, String> headers = new HashMap<>();
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                new DataInputStream(in).readFully(body);
                connection.handleResponse(request, new HttpResponse(Integer.parseInt(status.split(" ")[1]), headers, body));
            }
        } catch (InterruptedException e) {
        } catch (IOException | RuntimeException e) {
            connection.failRequest2(request, e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
