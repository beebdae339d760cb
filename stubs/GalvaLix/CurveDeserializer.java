// Stand-in for the game's font metadata deserialiser: keeps the "font" section as read.
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class CurveDeserializer extends ModelAdapterBase {
    public String getTypeName() {
        return "font";
    }

    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return new RgbCurves(json.getAsJsonObject());
    }
}
