/*
 * Derives and loads a companion properties resource for a given resource path, extracts floats
 * from a Properties object, and redirects resource locations to a stencil variant. loadProperties
 * swaps a fixed path suffix for another and reads that resource. loadFloats and getFloat read
 * values from a Properties object such as the one loadProperties returns. remapLocation is
 * independent of the others. No state is shared between calls.
 */
package GalvaLix;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigLoader {
   // Loads the properties file that sits next to the given resource
   public static Properties loadProperties(ResourceLocation location) {
      String path = location.getPath();
      Properties properties = new Properties();
      // Only paths ending in the expected suffix have a companion file. Any other path gets an
      // empty Properties, never null.
      if (!path.endsWith(StringDecryptor.decrypt("", 979139098))) {
         return properties;
      } else {
         // The suffix is cut off and a second suffix appended, so the directory and base name are
         // kept, in the same namespace.
         String pathProperties = path.substring(0, path.length() - StringDecryptor.decrypt("", 979139098).length()) + StringDecryptor.decrypt("", -1407919839);

         try {
            ResourceLocation resourceProperties = new ResourceLocation(location.getNamespace(), pathProperties);
            InputStream inputStream = Utils.openResource(Utils.getResourceManager(), resourceProperties);
            // A missing resource is treated like the FileNotFoundException case: the empty
            // Properties is returned.
            if (inputStream == null) {
               return properties;
            } else {
               Utils.logInfo(StringDecryptor.decrypt("", -1388809645) + pathProperties);
               properties.load(inputStream);
               return properties;
            }
         } catch (FileNotFoundException e) {
            return properties;
         } catch (IOException e) {
            // Other read errors are printed, and whatever properties holds by then is returned.
            e.printStackTrace();
            return properties;
         }
      }
   }

   public static void loadFloats(Properties props, float[] out) {
      for (Object obj : props.keySet()) {
         String key = (String)obj;
         // Keys are a fixed prefix followed by an index. For example, the prefix followed by "3"
         // targets slot 3, and a non-numeric tail parses to -1 and is skipped.
         if (key.startsWith(StringDecryptor.decrypt("", 2022461933))) {
            int indexStr = Utils.parseIntOr(key.substring(StringDecryptor.decrypt("", 2022461933).length()), -1);
            if (indexStr >= 0 && indexStr < out.length) {
               float val = Utils.parseFloatOr(props.getProperty(key), -1.0F);
               // A parse failure yields -1.0, so negative values are dropped along with unparsable
               // ones, leaving that slot unchanged. Zero is accepted.
               if (val >= 0.0F) {
                  out[indexStr] = val;
               }
            }
         }
      }
   }

   public static float getFloat(Properties props, String key, float def) {
      String valStr = props.getProperty(key);
      if (valStr == null) {
         return def;
      } else {
         // Float.MIN_VALUE, the smallest positive float, acts as the failure sign. A stored value
         // equal to it also falls back to def after the warning.
         float val = Utils.parseFloatOr(valStr, Float.MIN_VALUE);
         if (val == Float.MIN_VALUE) {
            Utils.logWarn(StringDecryptor.decrypt("", 892096541) + key + StringDecryptor.decrypt("", -1821103686) + valStr);
            val = def;
         }

         return val;
      }
   }

   // Swaps in the stencil variant of a resource when stencil is enabled and that variant exists
   public static ResourceLocation remapLocation(ResourceLocation loc) {
      if (!Utils.isStencilEnabled()) {
         return loc;
      } else if (loc == null) {
         return loc;
      } else {
         String path = loc.getPath();
         String pathMinecraft = StringDecryptor.decrypt("", 292058381);
         String pathStencil = StringDecryptor.decrypt("", -912031115);
         // Only paths under the first prefix are remapped. For example, prefix P plus "x.png"
         // becomes the second prefix S plus "x.png".
         if (!path.startsWith(pathMinecraft)) {
            return loc;
         } else {
            String pathSub = path.substring(pathMinecraft.length());
            String pathStencilLoc = pathStencil + pathSub;
            ResourceLocation stencilLoc = new ResourceLocation(loc.getNamespace(), pathStencilLoc);
            // The original location is kept when the stencil variant resource is not available.
            return Utils.isResourceAvailable(Utils.getResourceManager(), stencilLoc) ? stencilLoc : loc;
         }
      }
   }
}
