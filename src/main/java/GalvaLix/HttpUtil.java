/*
 * Static HTTP helpers that open every connection through the proxy returned by
 * GameClient2.maxPriority() and disconnect it in a finally block, even when an exception is
 * thrown. downloadBytes reads a whole response body into a byte array and rejects any status
 * outside the 2xx range. sendPayload writes a byte body with three fixed headers added after the
 * caller's, then returns the response text with each line ended by a carriage return.
 */
package GalvaLix;

import org.apache.commons.io.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class HttpUtil {
   public static final String EMPTY_TEXT = "";
   public static final String EMPTY_SUFFIX = "";
   public HttpUtil() {
   }
   public static byte[] downloadBytes(String url) throws IOException {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL(url).openConnection(GameClient2.maxPriority().getProxy());
         connection.setDoInput(true);
         connection.setDoOutput(false);
         connection.connect();
         // Integer division keeps only the status class, so 200 and 204 give 2 and pass, while 404
         // gives 4 and throws.
         if (connection.getResponseCode() / 100 != 2) {
            if (connection.getErrorStream() != null) {
               // Read and discard the error body
               IOUtils.toByteArray(connection.getErrorStream());
            }

            // The thrown message ends with the numeric status code.
            throw new IOException(new StringBuilder(StringDecryptor.decrypt("", -788371294)).append(connection.getResponseCode()).toString());
         } else {
            InputStream inputStream = connection.getInputStream();
            // A negative content length means the size is unknown, so the stream is read to its
            // end instead of into a fixed-size buffer.
            if (connection.getContentLength() < 0) {
               return IOUtils.toByteArray(inputStream);
            }
            byte[] data = new byte[connection.getContentLength()];
            int offset = 0;
            int read;
            // Loops because read may return fewer bytes than asked; for a length of 10 read as 6
            // then 4, offset goes 0, 6, 10 and stops. A zero length runs one zero-byte read, which
            // returns 0 and ends the loop.
            do {
               // End of stream before the buffer is full means a truncated body, reported with the
               // URL.
               if ((read = inputStream.read(data, offset, data.length - offset)) < 0) {
                  throw new IOException(new StringBuilder(StringDecryptor.decrypt("", -2094818540)).append(url).toString());
               }

               offset += read;
            } while(offset < data.length);

            return data;
         }
      } finally {
         if (connection != null) {
            connection.disconnect();
         }

      }
   }
   /**
    * Header keys must be Strings because of the cast below; values are turned into text, so a null
    * value is sent as the text null.
    */
   public static String sendPayload(String url, Map headers, byte[] body) throws IOException {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL(url).openConnection(GameClient2.maxPriority().getProxy());
         connection.setRequestMethod(StringDecryptor.decrypt("", 174499769));
         if (headers != null) {
            Iterator iterator = headers.keySet().iterator();
            while (iterator.hasNext()) {
               Object key = iterator.next();
               String value = new StringBuilder().append(headers.get(key)).toString();
               connection.setRequestProperty((String) key, value);
            }
         }
         // These fixed properties are set after the caller's headers, so they replace any caller
         // header with the same name.
         connection.setRequestProperty(StringDecryptor.decrypt("", 1232690376), StringDecryptor.decrypt("", 14714504));
         // The length header is the body's byte count, so body must not be null.
         connection.setRequestProperty(StringDecryptor.decrypt("", 1406783875), new StringBuilder().append(body.length).toString());
         connection.setRequestProperty(StringDecryptor.decrypt("", 1869340490), StringDecryptor.decrypt("", 1893093236));
         connection.setUseCaches(false);
         connection.setDoInput(true);
         connection.setDoOutput(true);
         // The body is written and the stream closed before getInputStream, which then waits for
         // the response.
         OutputStream outputStream = connection.getOutputStream();
         outputStream.write(body);
         outputStream.flush();
         outputStream.close();
         InputStream inputStream = connection.getInputStream();
         InputStreamReader reader = new InputStreamReader(inputStream, StringDecryptor.decrypt("", -1465578609));
         BufferedReader bufferedReader = new BufferedReader(reader);
         StringBuffer buffer = new StringBuffer();
         String line;
         // Each line is followed by a carriage return
         while ((line = bufferedReader.readLine()) != null) {
            buffer.append(line);
            buffer.append('\r');
         }
         bufferedReader.close();
         // A response with no lines gives an empty string.
         return buffer.toString();
      } finally {
         if (connection != null) {
            connection.disconnect();
         }

      }
   }
}
