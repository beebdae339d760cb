// Stand-in for the game's download task: fetches a URL into a file, at most the given size, telling the listener its progress.
package GalvaLix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Map;

class FetchTask implements Runnable {
    private final LogSink sink;
    private final String url;
    private final Proxy proxy;
    private final Map headers;
    private final File file;
    private final int maxSize;

    FetchTask(LogSink sink, String url, Proxy proxy, Map headers, File file, int maxSize) {
        this.sink = sink;
        this.url = url;
        this.proxy = proxy;
        this.headers = headers;
        this.file = file;
        this.maxSize = maxSize;
    }

    public void run() {
        if (sink != null) {
            sink.onInfo("Downloading");
        }
        try {
            URLConnection connection = new URL(url).openConnection(proxy);
            for (Object entry : headers.entrySet()) {
                connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
            long length = connection.getContentLengthLong();
            if (length > maxSize) {
                throw new IOException("Filesize is bigger than maximum allowed (file is " + length + ", limit is " + maxSize + ")");
            }
            file.getParentFile().mkdirs();
            long read = 0;
            byte[] buffer = new byte[4096];
            try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    read += n;
                    if (read > maxSize) {
                        throw new IOException("Filesize was bigger than maximum allowed (got >= " + read + ", limit was " + maxSize + ")");
                    }
                    out.write(buffer, 0, n);
                    if (sink != null && length > 0) {
                        sink.logThrottled((int) (read * 100 / length));
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            throw new RuntimeException(e);
        } finally {
            if (sink != null) {
                sink.onTick();
            }
        }
    }
}
