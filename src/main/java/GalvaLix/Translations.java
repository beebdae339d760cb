/*
 * Loads key=value translation pairs from a bundled UTF-8 resource into a map and answers lookups
 * from it, falling back to the key itself when an entry is absent. One shared instance is held
 * statically; replaceAll2 swaps its whole map and refreshes lastUpdated, which the constructor
 * also sets after a completed load. translateFormat runs the looked-up text through String.format,
 * so values may contain format specifiers.
 */
package GalvaLix;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class Translations {
   private static final Pattern pattern = Pattern.compile(StringDecryptor.decrypt("", -1242316561));
   /**
    * limit(2) splits only at the first '=', so "a=b=c" gives key "a" and value "b=c".
    */
   private static final Splitter keyValueSplitter = Splitter.on('=').limit(2);
   private static Translations instance = new Translations();
   private final Map translations = Maps.newHashMap();
   private long lastUpdated;

   public Translations() {
      try {
         Iterator lines = IOUtils.readLines(Translations.class.getResourceAsStream(StringDecryptor.decrypt("", 209857792)), Charsets.UTF_8).iterator();

         while(lines.hasNext()) {
            String line = (String)lines.next();
            // skip blank lines and lines starting with '#'
            if(!line.isEmpty() && line.charAt(0) != 35) {
               String[] parts = (String[])Iterables.toArray(keyValueSplitter.split(line), String.class);
               // Lines with no '=' split into one part and are dropped.
               if(parts != null && parts.length == 2) {
                  String key = parts[0];
                  // Every match of the pattern in the value is replaced before storing; later
                  // duplicate keys overwrite earlier ones.
                  String value = pattern.matcher(parts[1]).replaceAll(StringDecryptor.decrypt("", -339263613));
                  this.translations.put(key, value);
               }
            }
         }

         this.lastUpdated = System.currentTimeMillis();
      } catch (IOException e) {
         ;
      }

   }

   static Translations getInstance() {
      return instance;
   }

   /**
    * Acts on the shared instance only, clearing it first so keys absent from the new map
    * disappear.
    */
   public static synchronized void replaceAll2(Map newTranslations) {
      instance.translations.clear();
      instance.translations.putAll(newTranslations);
      instance.lastUpdated = System.currentTimeMillis();
   }

   public synchronized String translate(String key) {
      return this.lookup(key);
   }

   public synchronized String translateFormat(String key, Object... args) {
      String format = this.lookup(key);

      try {
         return String.format(format, args);
      } catch (IllegalFormatException e) {
         // On a bad format or mismatched arguments the unformatted text is returned behind a fixed
         // prefix instead of throwing.
         return StringDecryptor.decrypt("", 1291080266) + format;
      }
   }

   private String lookup(String key) {
      String value = (String)this.translations.get(key);
      // A missing key returns the key itself, so callers never receive null.
      return value == null?key:value;
   }

   public synchronized boolean hasTranslation(String key) {
      return this.translations.containsKey(key);
   }

   public long getLastUpdated() {
      return this.lastUpdated;
   }
}
