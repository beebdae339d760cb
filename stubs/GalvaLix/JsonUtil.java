// Stand-in for the game's JSON helpers under another name (see JsonHelper), with the names only its callers use.
package GalvaLix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtil extends JsonHelper {

    public static JsonObject asJsonObject(JsonElement element, String name) {
        return getObject(element, name);
    }

    public static boolean isJsonPrimitive(JsonElement element) {
        return isPrimitive(element);
    }

    public static boolean getString(JsonObject object, String key, boolean fallback) {
        return getBoolean(object, key, fallback);
    }

    public static String getString(JsonElement element, String name) {
        if (!isPrimitive(element)) {
            throw new com.google.gson.JsonSyntaxException(name);
        }
        return element.getAsString();
    }

    public static String getText(JsonObject object, String key) {
        return getString(object, key);
    }

    public static int DefaultTexture(JsonObject object, String key) {
        return getInt(object, key);
    }

    public static boolean has(JsonObject object, String key) {
        return hasMember(object, key);
    }

    public static JsonElement getElement(JsonObject object, String key) {
        if (!hasMember(object, key)) {
            throw new com.google.gson.JsonSyntaxException("Missing " + key);
        }
        return object.get(key);
    }

    public static JsonObject toJsonObject(JsonElement element, String name) {
        return getObject(element, name);
    }

    public static int toInt(JsonElement element, String name) {
        getFloat(element, name);
        return element.getAsInt();
    }

    public static int parseElement(JsonObject object, String key, int fallback) {
        return getInt(object, key, fallback);
    }

    public static boolean parseElement(JsonObject object, String key, boolean fallback) {
        return object.has(key) ? getBoolean(object, key) : fallback;
    }
}
