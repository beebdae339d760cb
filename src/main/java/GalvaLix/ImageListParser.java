/*
 * Builds an ImageList from a JSON description whose array entries each name a model resource that
 * is read, decoded and parsed into a ModelData. Entries whose model has no image get one loaded
 * from a second resource. Both loaders prefix the path, decode the bytes with the decoder key of
 * GameClient2.maxPriority(), and log and return null on failure, which makes parseImages drop that
 * entry. The constructor's suffix is appended to error messages and to derived image paths.
 */
package GalvaLix;

import client.core.common.GalvaLix.JsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageListParser {
   private String suffix;
   public static final String EMPTY_PREFIX = "";
   public static final String EMPTY_SEPARATOR = "";
   public static final String EMPTY_SUFFIX = "";

   public ImageListParser(String suffix) {
      this.suffix = null;
      this.suffix = suffix;
   }

   /**
    * A null element throws, while a missing entries array returns an empty list; the casts require
    * an object root and object entries.
    */
   public ImageList parseImages(JsonElement element) {
      if (element == null) {
         throw new JsonParseException(StringDecryptor.decrypt("", 1782987386) + this.suffix);
      } else {
         JsonObject root = (JsonObject)element;
         ImageList images = new ImageList();
         JsonArray entries = (JsonArray)root.get(StringDecryptor.decrypt("", -1331224834));
         if (entries != null) {
            for(int i = 0; i < entries.size(); ++i) {
               JsonObject entryObject = (JsonObject)entries.get(i);
               // The flag defaults to true, so entries without it are included.
               if (JsonUtils.getBoolean(entryObject, StringDecryptor.decrypt("", -26381462), true)) {
                  String name = JsonUtils.getString(entryObject, StringDecryptor.decrypt("", 1467345998));
                  // Entries without a name are logged and skipped rather than aborting the whole
                  // list.
                  if (name == null) {
                     ClientLogger.log(StringDecryptor.decrypt("", 1881365633) + this.suffix);
                  } else {
                     String entryPath = JsonUtils.getString(entryObject, StringDecryptor.decrypt("", -2093494157));
                     // Without an explicit path, derive it from the entry name
                     if (entryPath == null) {
                        entryPath = StringDecryptor.decrypt("", -1148260105) + name + StringDecryptor.decrypt("", 968050622);
                     }

                     ModelData entry = this.parseEntry(entryPath);
                     if (entry != null) {
                        if (!entry.hasImage()) {
                           String imagePath = JsonUtils.getString(entryObject, StringDecryptor.decrypt("", 1952055302));
                           if (imagePath == null) {
                              // The derived image path places the suffix between the name and the
                              // ending, so one description can yield different image sets per
                              // parser instance.
                              imagePath = StringDecryptor.decrypt("", 1145356318) + name + StringDecryptor.decrypt("", 1074841297) + this.suffix + StringDecryptor.decrypt("", -1132176505);
                           }

                           BufferedImage image = this.decodeImage(imagePath);
                           // Entries whose image cannot be loaded are skipped
                           if (image == null) {
                              continue;
                           }

                           entry.setImage(image);
                           // The location records the path the image actually came from, whether
                           // given explicitly or derived.
                           entry.setLocation(new ImageLocation(StringDecryptor.decrypt("", 2126404668), imagePath));
                        }

                        // Entries whose model already carried an image are added unchanged, with
                        // their existing location.
                        images.add(entry);
                     }
                  }
               }
            }
         }

         return images;
      }
   }

   private BufferedImage decodeImage(String path) {
      String fullPath = StringDecryptor.decrypt("", 1534551811) + path;

      try {
         byte[] data = ByteDecoder.decode(fullPath, GameClient2.maxPriority().getDecoderKey());
         // ImageIO.read returns null for bytes in no readable format, which parseImages treats
         // like a failed load.
         BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
         return image;
      } catch (IOException e) {
         ClientLogger.log(StringDecryptor.decrypt("", 1499591602) + path + StringDecryptor.decrypt("", 1946547008) + e.getClass().getName() + StringDecryptor.decrypt("", 632467831) + e.getMessage());
         return null;
      }
   }

   private ModelData parseEntry(String path) {
      String fullPath = StringDecryptor.decrypt("", -1563913280) + path;

      try {
         byte[] data = ByteDecoder.decode(fullPath, GameClient2.maxPriority().getDecoderKey());
         String json = new String(data, StringDecryptor.decrypt("", 201839394));
         JsonObject object = (JsonObject)(new JsonParser()).parse(json);
         new JsonModelParser();
         ModelData entry = JsonModelParser.parse(object);
         return entry;
      } catch (Exception e) {
         ClientLogger.log(StringDecryptor.decrypt("", -800510149) + path + StringDecryptor.decrypt("", -11245050) + e.getClass().getName() + StringDecryptor.decrypt("", 287013446) + e.getMessage());
         return null;
      }
   }
}
