package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

class SettingsDeserializer implements JsonDeserializer {
   public ChunkSourceInfo buildSettings(JsonElement element, Type type, JsonDeserializationContext context) {
      JsonObject jsonobject = element.getAsJsonObject();
      Setting setting = this.readOptional(context, jsonobject, StringDecoder.decrypt("", -1557100594));
      Setting setting1 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", -1263965161));
      Setting setting2 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 2034460712));
      Setting setting3 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 1608142027));
      Setting setting4 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 85148419));
      Setting setting5 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 1941394492));
      return new ChunkSourceInfo(setting, setting1, setting2, setting3, setting4, setting5);
   }

   private Setting readOptional(JsonDeserializationContext context, JsonObject object, String key) {
      return object.has(key) ? (Setting)context.deserialize(object.get(key), Setting.class) : Setting.DEFAULT;
   }

   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return this.buildSettings(element, type, context);
   }
}
