// Stand-in for the game's reader of one item-display transform: rotation, translation (pixels, clamped to 5 blocks) and scale (clamped to 4).
package GalvaLix;

import java.lang.reflect.Type;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import org.lwjgl.util.vector.Vector3f;

public class ModelTransformDeserializer implements JsonDeserializer<VectorTriple> {

    @Override
    public VectorTriple deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        Vector3f rotation = vector(object, "rotation", new Vector3f());
        Vector3f translation = vector(object, "translation", new Vector3f());
        translation.scale(0.0625F);
        translation.set(clamp(translation.x, 5), clamp(translation.y, 5), clamp(translation.z, 5));
        Vector3f scale = vector(object, "scale", new Vector3f(1, 1, 1));
        scale.set(clamp(scale.x, 4), clamp(scale.y, 4), clamp(scale.z, 4));
        return new VectorTriple(rotation, translation, scale);
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }

    private static Vector3f vector(JsonObject object, String key, Vector3f fallback) {
        if (!object.has(key)) {
            return fallback;
        }
        JsonArray array = JsonHelper.getJsonArray(object, key);
        if (array.size() != 3) {
            throw new JsonParseException("Expected 3 " + key + " values, found: " + array.size());
        }
        return new Vector3f(JsonHelper.getFloat(array.get(0), key), JsonHelper.getFloat(array.get(1), key), JsonHelper.getFloat(array.get(2), key));
    }
}
