/*
 * Reads typed values out of Gson JSON objects and elements, falling back to a caller-supplied
 * default when the key or element is absent. The array readers also check the array length against
 * an expected size and reject a mismatch with a JsonParseException. A present value of the wrong
 * kind is not defaulted; Gson's own conversion errors propagate to the caller.
 */
package client.core.common.GalvaLix;

import GalvaLix.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class JsonUtils {
    /**
     * The default only covers a missing key: an explicit JSON null comes back as JsonNull rather
     * than Java null, so getAsFloat is still called on it and throws.
     */
    public static float getFloat(JsonObject object, String key, float defaultValue) {
        JsonElement element = object.get(key);
        return element == null ? defaultValue : element.getAsFloat();
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        JsonElement element = object.get(key);
        return element == null ? defaultValue : element.getAsBoolean();
    }

    /**
     * Missing keys yield null here, so callers must null-check the result.
     */
    public static String getString(JsonObject object, String key) {
        return JsonUtils.getString(object, key, null);
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        JsonElement element = object.get(key);
        return element == null ? defaultValue : element.getAsString();
    }

    public static float[] getFloatArray(JsonElement element, int size) {
        return JsonUtils.getFloatArray(element, size, null);
    }

    /**
     * A null element returns defaultValue, which may be null. A non-array element makes
     * getAsJsonArray throw an IllegalStateException before the size check runs.
     */
    public static float[] getFloatArray(JsonElement element, int size, float[] defaultValue) {
        if (element == null) {
            return defaultValue;
        }
        JsonArray array = element.getAsJsonArray();
        // The length must match exactly: for example [1, 2] read with size 3 is rejected, and the
        // message carries the actual size, the expected size and the array itself.
        if (array.size() != size) {
            throw new JsonParseException(StringDecryptor.decrypt("", -1736406542) + array.size() + StringDecryptor.decrypt("", 252589959) + size + StringDecryptor.decrypt("", -284169920) + array);
        }
        // Past the check, array.size() equals size, so the result always has exactly the requested
        // length.
        float[] ret = new float[array.size()];
        for (int i = 0; i < ret.length; ++i) {
            ret[i] = array.get(i).getAsFloat();
        }
        return ret;
    }

    public static int[] getIntArray(JsonElement element, int size) {
        return JsonUtils.getIntArray(element, size, null);
    }

    /**
     * Same contract as getFloatArray, but each entry is converted with getAsInt, and a non-numeric
     * entry throws from Gson.
     */
    public static int[] getIntArray(JsonElement element, int size, int[] defaultValue) {
        if (element == null) {
            return defaultValue;
        }
        JsonArray array = element.getAsJsonArray();
        if (array.size() != size) {
            throw new JsonParseException(StringDecryptor.decrypt("", -725865731) + array.size() + StringDecryptor.decrypt("", -829695933) + size + StringDecryptor.decrypt("", 124695394) + array);
        }
        int[] ret = new int[array.size()];
        for (int i = 0; i < ret.length; ++i) {
            ret[i] = array.get(i).getAsInt();
        }
        return ret;
    }
}
