/*
 * Handles a fetched response by decoding its bytes to text and parsing them as JSON.
 * ImageListParser turns the JSON into an ImageList, which is marked resolved and stored in
 * ResponseCache under this callback's key.
 */
package GalvaLix;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonCallback implements ResponseHandler {
   private String key = null;

   public JsonCallback(String key) {
      this.key = key;
   }

   @Override
   public void onResponse(String url, byte[] content, Throwable error) {
      // Null content caches nothing and logs nothing; the error argument is not read.
      if (content != null) {
         try {
            String json = new String(content, StringDecoder.decrypt("", -216228711));
            JsonElement element = new JsonParser().parse(json);
            ImageList result = (new ImageListParser(this.key)).parseImages(element);
            if (result != null) {
               result.setResolved(true);
               ResponseCache.put(this.key, result);
            }
         } catch (Exception ex) {
            Utils.logError(StringDecoder.decrypt("", -306223445) + url + StringDecoder.decrypt("", 1831278260) + ex.getClass().getName() + StringDecoder.decrypt("", 618454131) + ex.getMessage());
         }

      }
   }
}
