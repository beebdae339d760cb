// Stand-in for the game's JSON helpers under another name (see JsonHelper).
package GalvaLix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtil extends JsonHelper {

    public static boolean has(JsonObject object, String key) {
        return hasMember(object, key);
    }

    public static JsonElement getElement(JsonObject object, String key) {
        if (!hasMember(object, key)) {
            throw new com.google.gson.JsonSyntaxException("Missing " + key);
        }
        return object.get(key);
    }
}
