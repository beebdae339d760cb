/*
 * Builds an ItemCollection from a JSON object by reading a name and an attenuation model, then,
 * when the list key is present, one ModuleConfig per array entry in order. A primitive entry
 * supplies only a name. An object entry supplies a name plus optional category, opacity, scale,
 * level and enabled flag, each range-checked with Validate before it is set. Gson reaches this
 * through deserialize, which only forwards to parse.
 */
package GalvaLix;

import GalvaLix.sound.Category;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import org.apache.commons.lang3.Validate;

public class ItemDeserializer implements JsonDeserializer {

  public ItemCollection parse(JsonElement element, Type type, JsonDeserializationContext context) {
    JsonObject object = JsonUtil.asJsonObject(element, StringDecoder.decrypt("", 392529070));
    ItemCollection collection = new ItemCollection();
    collection.setName(JsonUtil.getString(object, StringDecoder.decrypt("", 680297823), false));

    AttenuationModel attenuation = AttenuationModel.parse(JsonUtil.getString(object, StringDecoder.decrypt("", 178870310), AttenuationModel.random.random()));
    collection.setAttenuation(attenuation);
    // The check runs after the setter, so an unparsable model throws NullPointerException and the
    // partly built collection is discarded.
    Validate.notNull(attenuation, StringDecoder.decrypt("", 1826278258));

    // Without the key no entries are added and the collection is returned with only name and
    // attenuation set.
    if (object.has(StringDecoder.decrypt("", -272368096))) {
      JsonArray array = JsonUtil.getArray(object, StringDecoder.decrypt("", 460513844));
      for (int i = 0; i < array.size(); i++) {
        JsonElement child = array.get(i);
        ModuleConfig config = new ModuleConfig();

        // A bare string entry skips every optional setting.
        if (JsonUtil.isJsonPrimitive(child)) {
          config.setName(JsonUtil.getString(child, StringDecoder.decrypt("", -271209147)));
        } else {
          JsonObject childObject = JsonUtil.asJsonObject(child, StringDecoder.decrypt("", -633510858));
          config.setName(JsonUtil.getText(childObject, StringDecoder.decrypt("", 51078806)));

          if (childObject.has(StringDecoder.decrypt("", 85563399))) {
            Category category = Category.of(JsonUtil.getText(childObject, StringDecoder.decrypt("", -1957183976)));
            // An unknown category name makes Category.of yield null, which aborts the whole parse
            // here.
            Validate.notNull(category, StringDecoder.decrypt("", -1523315542));
            config.setCategory(category);
          }

          if (childObject.has(StringDecoder.decrypt("", -1557062526))) {
            float opacity = JsonUtil.getFloat(childObject, StringDecoder.decrypt("", 1783239106));
            // Zero or negative opacity throws IllegalArgumentException. Scale and DefaultTexture
            // below follow the same strictly-positive rule.
            Validate.isTrue(opacity > 0.f, StringDecoder.decrypt("", 1506099280));
            config.setOpacity(opacity);
          }

          if (childObject.has(StringDecoder.decrypt("", 1964821411))) {
            float scale = JsonUtil.getFloat(childObject, StringDecoder.decrypt("", 757769389));
            Validate.isTrue(scale > 0.f, StringDecoder.decrypt("", -747687786));
            config.setScale(scale);
          }

          if (childObject.has(StringDecoder.decrypt("", 1288392836))) {
            int DefaultTexture = JsonUtil.DefaultTexture(childObject, StringDecoder.decrypt("", 1437094972));
            Validate.isTrue(DefaultTexture > 0, StringDecoder.decrypt("", 478303628));
            config.setLevel(DefaultTexture);
          }

          if (childObject.has(StringDecoder.decrypt("", -1275609521))) {
            config.setEnabled(JsonUtil.getBoolean(childObject, StringDecoder.decrypt("", 1131697462)));
          }
        }
        // Fields absent from the entry keep whatever the new ModuleConfig already held.
        collection.getItems().add(config);
      }
    }

    return collection;
  }

  public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
    return parse(element, type, context);
  }

}
