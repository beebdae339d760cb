/*
 * Turns a JSON object into a Bounds made of six VectorTriple values, each read under its own key.
 * Gson calls deserialize, which forwards to buildSettings. Each value goes through readOptional,
 * which falls back to VectorTriple.DEFAULT when its key is absent. A JSON object with only some
 * keys therefore still gives a complete Bounds.
 */
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class SettingsDeserializer implements JsonDeserializer {
   public Bounds buildSettings(JsonElement element, Type type, JsonDeserializationContext context) {
      // Gson's getAsJsonObject throws IllegalStateException when the element is not a JSON object.
      JsonObject jsonobject = element.getAsJsonObject();
      VectorTriple setting = this.readOptional(context, jsonobject, StringDecoder.decrypt("", -1557100594));
      VectorTriple setting1 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", -1263965161));
      VectorTriple setting2 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 2034460712));
      VectorTriple setting3 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 1608142027));
      VectorTriple setting4 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 85148419));
      VectorTriple setting5 = this.readOptional(context, jsonobject, StringDecoder.decrypt("", 1941394492));
      // Bounds takes its values by position, so the six reads must stay in this order to match its
      // constructor.
      return new Bounds(setting, setting1, setting2, setting3, setting4, setting5);
   }

   private VectorTriple readOptional(JsonDeserializationContext context, JsonObject object, String key) {
      // Deserializes through the context, so any VectorTriple adapter registered with Gson is
      // used.
      return object.has(key) ? (VectorTriple)context.deserialize(object.get(key), VectorTriple.class) : VectorTriple.DEFAULT;
   }

   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return this.buildSettings(element, type, context);
   }
}
