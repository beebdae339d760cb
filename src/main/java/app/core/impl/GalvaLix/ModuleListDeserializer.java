/*
 * Turns a JSON object into a ModuleConfig through Gson. The object carries either a list of
 * entries, each deserialized through the context as FaceUvCalculator, or a name wrapped in a
 * ResourceLocation. It may also carry a string map, an enabled flag and an optional Bounds value.
 * The raw deserialize entry point only delegates to deserializeConfig, which reads each part
 * through the helper methods and then checks the entries and name against each other.
 */
package app.core.impl.GalvaLix;

import GalvaLix.*;
import client.core.base.GalvaLix.ModuleConfig;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ModuleListDeserializer implements JsonDeserializer {

   public ModuleConfig deserializeConfig(
         JsonElement element, Type type, JsonDeserializationContext context) {
      JsonObject json = element.getAsJsonObject();
      List entries = readEntries(context, json);
      String name = readName(json);
      // StringUtils.isEmpty treats both a null and a zero-length name as absent.
      boolean nameEmpty = StringUtils.isEmpty(name);
      boolean entriesEmpty = entries.isEmpty();
      // exactly one of the entry list and the name has to be given
      if (entriesEmpty && nameEmpty) {
          throw new JsonParseException(StringDecoder.decrypt("", 306139843));
      } else if (!nameEmpty && !entriesEmpty) {
          throw new JsonParseException(StringDecoder.decrypt("", 42728975));
      } else {
         Map values = readMap(json);
         boolean enabled = readEnabled(json);
         // Bounds.DEFAULT is kept whenever the key is missing, so older JSON without bounds still
         // loads.
         Bounds amt = Bounds.DEFAULT;
         if (json.has(StringDecoder.decrypt("", -72249556))) {
            amt = context.deserialize(JsonUtil.getElement(json, StringDecoder.decrypt("", 314167588)), Bounds.class);
         }

         // The name form is chosen only when no entries were read, and the fourth constructor
         // argument is true in both forms.
         return entriesEmpty ? new ModuleConfig(new ResourceLocation(name), values, enabled, true, amt) : new ModuleConfig(entries, values, enabled, true, amt);
      }
   }

   /**
    * Returns an empty mutable map when the section is missing, and never null.
    */
   private Map readMap(JsonObject json) {
      Map values = Maps.newHashMap();
      if (json.has(StringDecoder.decrypt("", 1924072096))) {
         JsonObject section = json.getAsJsonObject(StringDecoder.decrypt("", 580191961));

          for (Map.Entry<String, JsonElement> entry : section.entrySet()) {
            // Every value is read with getAsString, so a nested object as a value makes Gson throw
            // instead of being stored.
            values.put(entry.getKey(), entry.getValue().getAsString());
         }

         return values;
      } else {
         return values;
      }
   }

   private String readName(JsonObject json) {
      return JsonUtil.getString(json, StringDecoder.decrypt("", -1389439477), StringDecoder.decrypt("", -262481095));
   }

   protected boolean readEnabled(JsonObject json) {
      // Passes true as the fallback, so a config without the flag counts as enabled.
      return JsonUtil.getBoolean(json, StringDecoder.decrypt("", 1687031068), true);
   }

   /**
    * Returns an empty list when the key is absent, and the caller then requires a name instead.
    */
   protected List readEntries(JsonDeserializationContext context, JsonObject json) {
      List entries = Lists.newArrayList();
      if (json.has(StringDecoder.decrypt("", -380447096))) {
         JsonArray array = JsonUtil.getArray(json, StringDecoder.decrypt("", -215770940));

          for (JsonElement element : array) {
            // Going through the context lets any adapter registered for FaceUvCalculator build
            // each entry.
            entries.add(context.deserialize(element, FaceUvCalculator.class));
         }

         return entries;
      } else {
         return entries;
      }
   }

   @Override
   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return deserializeConfig(element, type, context);
   }
}
