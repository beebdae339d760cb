/*
 * Converts a texture metadata section between its JSON object form and a TextureMetadataSection.
 * parseList reads a leading count that defaults to 1, an optional array whose entries parseElement
 * turns into FrameIndex values, two sizes that default to -1 and a boolean, and range-checks each
 * number. toJson builds an object from the section's getters. serialize and deserialize are the
 * untyped Gson entry points; they only cast and forward.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.lang3.Validate;

public class ItemListAdapter extends ModelAdapterBase implements JsonSerializer {
   public TextureMetadataSection parseList(JsonElement jsonelement,Type type,JsonDeserializationContext jsondeserializationcontext) {
      List list = Lists.<FrameIndex>newArrayList();
      JsonObject jsonobject = JsonUtil.toJsonObject(jsonelement,StringDecoder.decrypt("",-1648987596));
      int i = JsonUtil.parseElement(jsonobject,StringDecoder.decrypt("",-1744889222),1);
      // The default 1 is already in range, so only explicit values are checked; for example 0 or
      // -3 makes inclusiveBetween throw IllegalArgumentException.
      if (i != 1) {
         Validate.inclusiveBetween(1L,2147483647L,(long)i,StringDecoder.decrypt("",833928587));
      }

      if (jsonobject.has(StringDecoder.decrypt("",-1675638738))) {
         try {
            JsonArray i1 = JsonUtil.getJsonArray(jsonobject,StringDecoder.decrypt("",288487291));

            // Entries keep array order, but parseElement returns null for arrays and JSON nulls,
            // which are skipped, so the list can be shorter than the array.
            for(int i2 = 0; i2 < i1.size(); ++i2) {
               FrameIndex j2 = this.parseElement(i2,i1.get(i2));
               if (j2 != null) {
                  list.add(j2);
               }
            }
         } catch (ClassCastException classcastexception) {
            // A ClassCastException raised while reading entries is rethrown as JsonParseException
            // with a value from the object appended to the message, so callers see one exception
            // type.
            throw new JsonParseException(new StringBuilder(StringDecoder.decrypt("",511366513)).append(jsonobject.get(StringDecoder.decrypt("",-372671037))).toString(),classcastexception);
         }
      }

      int j = JsonUtil.parseElement(jsonobject,StringDecoder.decrypt("",387988775),-1);
      int k = JsonUtil.parseElement(jsonobject,StringDecoder.decrypt("",-944005314),-1);
      // -1 means the size is absent and skips the check; any other value must be at least 1, so 0
      // throws.
      if (j != -1) {
         Validate.inclusiveBetween(1L,2147483647L,(long)j,StringDecoder.decrypt("",-722218371));
      }

      if (k != -1) {
         Validate.inclusiveBetween(1L,2147483647L,(long)k,StringDecoder.decrypt("",93384636));
      }

      boolean flag = JsonUtil.parseElement(jsonobject,StringDecoder.decrypt("",-1155168622),false);
      // Arguments are not in read order: the leading count, read first, is passed fourth.
      return new TextureMetadataSection(list,j,k,i,flag);
   }

   /**
    * The position i only goes into error messages. A primitive becomes a single-number FrameIndex;
    * an object yields FrameIndex(k, j), with j left at -1 when its key is missing.
    */
   private FrameIndex parseElement(int i,JsonElement element) {
      if (element.isJsonPrimitive()) {
         return new FrameIndex(JsonUtil.toInt(element,new StringBuilder(StringDecoder.decrypt("",1107859240)).append(i).append(StringDecoder.decrypt("",308993507)).toString()));
      } else if (element.isJsonObject()) {
         JsonObject jsonobject = JsonUtil.toJsonObject(element,new StringBuilder(StringDecoder.decrypt("",-2135292310)).append(i).append(StringDecoder.decrypt("",392400938)).toString());
         int j = JsonUtil.parseElement(jsonobject,StringDecoder.decrypt("",1337744010),-1);
         // The check depends on the key being present, not on the value, so an explicitly written
         // -1 is rejected while an omitted one passes.
         if (jsonobject.has(StringDecoder.decrypt("",-1508920485))) {
            Validate.inclusiveBetween(1L,2147483647L,(long)j,StringDecoder.decrypt("",-1263381615));
         }

         int k = JsonUtil.DefaultTexture(jsonobject,StringDecoder.decrypt("",358790143));
         // Unlike the other numbers here, this one may be 0.
         Validate.inclusiveBetween(0L,2147483647L,(long)k,StringDecoder.decrypt("",2090177981));
         return new FrameIndex(k,j);
      } else {
         return null;
      }
   }

   public JsonElement toJson(TextureMetadataSection framesetmetadatasection,Type type,JsonSerializationContext jsonserializationcontext) {
      JsonObject jsonobject = new JsonObject();
      jsonobject.addProperty(StringDecoder.decrypt("",-1250693840),Integer.valueOf(framesetmetadatasection.getDefaultValue()));
      // Sizes equal to -1 are omitted rather than written.
      if (framesetmetadatasection.getPrimarySize() != -1) {
         jsonobject.addProperty(StringDecoder.decrypt("",-1484932931),Integer.valueOf(framesetmetadatasection.getPrimarySize()));
      }

      if (framesetmetadatasection.getSecondarySize() != -1) {
         jsonobject.addProperty(StringDecoder.decrypt("",401243570),Integer.valueOf(framesetmetadatasection.getSecondarySize()));
      }

      if (framesetmetadatasection.getFrameCount() > 0) {
         JsonArray jsonarray = new JsonArray();

         // A frame with hasFrameValue true becomes an object holding its index and value;
         // otherwise it is written as a bare number.
         for(int i = 0; i < framesetmetadatasection.getFrameCount(); ++i) {
            if (framesetmetadatasection.hasFrameValue(i)) {
               JsonObject jsonobject1 = new JsonObject();
               jsonobject1.addProperty(StringDecoder.decrypt("",-994218010),Integer.valueOf(framesetmetadatasection.getFrameIndex(i)));
               jsonobject1.addProperty(StringDecoder.decrypt("",1311343623),Integer.valueOf(framesetmetadatasection.getFrameValue(i)));
               jsonarray.add(jsonobject1);
            } else {
               jsonarray.add(new JsonPrimitive(Integer.valueOf(framesetmetadatasection.getFrameIndex(i))));
            }
         }

         jsonobject.add(StringDecoder.decrypt("",1223285469),jsonarray);
         return jsonobject;
      } else {
         // With zero frames the result has no array key at all.
         return jsonobject;
      }
   }

   @Override
   public String getTypeName() {
      return StringDecoder.decrypt("",860554190);
   }

   // Raw Gson callbacks delegate to the typed methods above.
   public JsonElement serialize(Object o,Type type,JsonSerializationContext context) {
      // The cast throws ClassCastException if Gson passes anything other than a
      // TextureMetadataSection.
      return this.toJson((TextureMetadataSection)o,type,context);
   }

   public Object deserialize(JsonElement element,Type type,JsonDeserializationContext context) {
      return this.parseList(element,type,context);
   }
}
