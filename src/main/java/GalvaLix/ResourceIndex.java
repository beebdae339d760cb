/*
 * Builds a map from asset names to files while the object is constructed. It reads a JSON manifest
 * named after manifestName from the assets folder, then walks one object section of it. Each
 * entry's hash gives a file path under a root folder inside the assets folder. A null manifest
 * name, a missing section, an unreadable manifest or a parse error leaves the map empty or holding
 * the entries read so far, and the last two are logged.
 */
package GalvaLix;

import com.google.common.base.Charsets;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceIndex {
   private static final Logger logger = LogManager.getLogger();
   /**
    * Keys are name strings and values are Files. The map is filled only by the constructor.
    */
   private final Map fileIndex = Maps.newHashMap();

   public ResourceIndex(File assetsFolder, String manifestName) {
      if(manifestName != null) {
         File rootFile = new File(assetsFolder, StringDecryptor.decrypt("", 1608731638));
         File indexFile = new File(assetsFolder, new StringBuilder(StringDecryptor.decrypt("", 2016399332)).append(manifestName).append(StringDecryptor.decrypt("", 852373270)).toString());
         BufferedReader reader = null;

         try {
            reader = Files.newReader(indexFile, Charsets.UTF_8);
            // The section lookup gets a null default, and a null result returns at once with an
            // empty index.
            JsonObject objects = JsonHelper.getObject((JsonObject)(new JsonParser()).parse(reader).getAsJsonObject(), StringDecryptor.decrypt("", -195497130), (JsonObject)null);
            if(objects == null) {
               return;
            }

            Iterator iterator = objects.entrySet().iterator();

            // each entry name maps to a file stored under a folder named after the first two characters of its hash
            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               JsonObject value = (JsonObject)entry.getValue();
               // Splitting with a limit of 2 cuts only at the first separator. A key with three
               // segments gives two parts, and the second part keeps the later separators.
               String[] parts = ((String)entry.getKey()).split(StringDecryptor.decrypt("", 2014801743), 2);
               // A key with no separator is used unchanged; otherwise the two parts are joined
               // with a different string.
               String name = parts.length == 1?parts[0]:new StringBuilder(String.valueOf(parts[0])).append(StringDecryptor.decrypt("", -1761779597)).append(parts[1]).toString();
               String hash = JsonHelper.getString(value, StringDecryptor.decrypt("", -446350942));
               // Files are grouped by the first two characters of the hash, so a hash starting
               // "ab" lands in folder "ab". A hash shorter than two characters throws, and neither
               // catch block handles that.
               File file = new File(rootFile, new StringBuilder(String.valueOf(hash.substring(0, 2))).append(StringDecryptor.decrypt("", -1909945767)).append(hash).toString());
               this.fileIndex.put(name, file);
            }
         } catch (JsonParseException e) {
            logger.error(new StringBuilder(StringDecryptor.decrypt("", 814482299)).append(indexFile).toString());
         } catch (FileNotFoundException e) {
            logger.error(new StringBuilder(StringDecryptor.decrypt("", -1461585782)).append(indexFile).toString());
         } finally {
            // This also runs when opening failed and reader is still null.
            IOUtils.closeQuietly(reader);
         }

      }
   }

   public Map getFileIndex() {
      // Returns the live map itself rather than a copy.
      return this.fileIndex;
   }
}
