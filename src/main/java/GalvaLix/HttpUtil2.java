/*
 * Sends form-encoded POST requests and plain reads over HttpURLConnection, runs download tasks on
 * a shared pool of daemon threads, and gets an unused local TCP port from the operating system.
 * postWithParams encodes a map through buildQuery and hands the string to postBody, which routes
 * through the server's proxy when MinecraftServer.ready() provides one. downloadAsync wraps its
 * arguments in a FetchTask and submits it to EXECUTOR. Response bodies are read line by line, and
 * each line ends with '\r' in the result.
 */
package GalvaLix;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * HTTP-Hilfen für POST-Anfragen, asynchrone Downloads und freie Ports
 */
public class HttpUtil2 {
  /**
   * The cached pool creates threads on demand and reuses idle ones; the threads are daemons, so
   * pending downloads do not keep the JVM alive.
   */
  public static final ListeningExecutorService EXECUTOR =
      MoreExecutors.listeningDecorator(
          Executors.newCachedThreadPool(
              new ThreadFactoryBuilder().setDaemon(true)
                  .setNameFormat(StringDecryptor.decrypt("",-1597160638)).build()));

  private static final AtomicInteger requestCounter = new AtomicInteger(0);
  private static final Logger LOG = LogManager.getLogger();

  /**
   * Query Builder 
   */
  public static String buildQuery(Map map) {
    StringBuilder stringBuilder = new StringBuilder();

    // Entries follow the map's iteration order and are joined with '&'. A null value writes only
    // the encoded key with no '=', so {a=1, b=null} yields "a=1&b". If encoding fails, the stack
    // trace is printed and that key or value is left out.
    for (Map.Entry<String, Object> stringObjectEntry : (Set<Map.Entry<String, Object>>) map.entrySet()) {
      if (stringBuilder.length() > 0) {
        stringBuilder.append('&');
      }
      try {
        stringBuilder.append(URLEncoder.encode(stringObjectEntry.getKey(), StringDecryptor.decrypt("",591870114)));
      } catch (UnsupportedEncodingException unsupportedencodingexception) {
        unsupportedencodingexception.printStackTrace();
      }
      if (stringObjectEntry.getValue() != null) {
        stringBuilder.append('=');
        try {
          stringBuilder.append(URLEncoder.encode(stringObjectEntry.getValue().toString(), StringDecryptor.decrypt("",-2091347074)));
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
          unsupportedencodingexception.printStackTrace();
        }
      }
    }
    return stringBuilder.toString();
  }

  public static String postWithParams(URL url, Map map, boolean silent) {
    return postBody(url, buildQuery(map), silent);
  }

  /**
   * Sendet den Body per POST, über den Proxy des Clients falls vorhanden
   */
  private static String postBody(URL url, String body, boolean silent) {
    try {
      Proxy proxy;
      if (MinecraftServer.ready() == null) {
        proxy = null;
      } else {
        proxy = MinecraftServer.ready().getServerProxy();
      }
      // Falls back to a direct connection when there is no server instance or the server has no
      // proxy.
      if (proxy == null) {
        proxy = Proxy.NO_PROXY;
      }
      HttpURLConnection httpurlconnection = (HttpURLConnection) url.openConnection(proxy);

      httpurlconnection.setRequestMethod(StringDecryptor.decrypt("",-1652812879));
      httpurlconnection.setRequestProperty(StringDecryptor.decrypt("",-1023712939), StringDecryptor.decrypt("",-416394150));
      // The length is the body's byte count in the platform default charset.
      httpurlconnection.setRequestProperty(StringDecryptor.decrypt("",1582088674),String.valueOf(body.getBytes().length));
      httpurlconnection.setRequestProperty(StringDecryptor.decrypt("",-1540381885), StringDecryptor.decrypt("",-65974561));

      httpurlconnection.setUseCaches(false);
      httpurlconnection.setDoInput(true);
      httpurlconnection.setDoOutput(true);

      // The body must be fully written and closed before getInputStream, which sends the request
      // and waits for the response.
      DataOutputStream dataoutputstream = new DataOutputStream(httpurlconnection.getOutputStream());
      dataoutputstream.writeBytes(body);
      dataoutputstream.flush();
      dataoutputstream.close();
      BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(httpurlconnection.getInputStream()));
      StringBuffer stringbuffer = new StringBuffer();

      String line;
      while ((line = bufferedreader.readLine()) != null) {
        stringbuffer.append(line);
        stringbuffer.append('\r');
      }
      bufferedreader.close();
      return stringbuffer.toString();
    } catch (Exception exception) {
      if (!silent) {
        LOG.error(StringDecryptor.decrypt("",-1866906491) + url, exception);
      }
      return StringDecryptor.decrypt("",-1806591581);
    }
  }

  public static ListenableFuture downloadAsync(File file, String body, Map map, int size, LogSink sink, Proxy proxy) {
    // Returns at once; the task's result or exception is delivered through the returned future.
    return EXECUTOR.submit(new FetchTask(sink, body, proxy, map, file, size));
  }

  public static int findFreePort() throws IOException {
    int port2 = -1;
    ServerSocket serversocket = null;
    try {
      // Port 0 asks the OS for any free ephemeral port. The socket is closed in finally, so
      // nothing holds the port after this returns.
      serversocket = new ServerSocket(0);
      port2 = serversocket.getLocalPort();
        return port2;
    } finally {
      try {
        if (serversocket != null) {
          serversocket.close();
        }
      } catch (IOException ignore) {
      }
    }
  }

  public static String fetchText(URL url) throws IOException {
    // No proxy is passed here, so the default proxy selection applies, unlike in postBody.
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestMethod(StringDecryptor.decrypt("",-1905005903));
    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
    StringBuilder builder = new StringBuilder();

    String line;
    while ((line = reader.readLine()) != null) {
      builder.append(line);
      builder.append('\r');
    }

    reader.close();
    return builder.toString();
  }

  /**
   * Gives other classes in the package access to this class's logger.
   */
  static Logger getLogger() {
    return LOG;
  }
}
