/*
 * Gson deserializer that turns one JSON object into a FaceUvCalculator. deserialize hands the
 * element to parseBlockPart, which reads two corner vectors, an optional rotation, a non-empty map
 * of faces keyed by Facing, and a boolean that defaults to true. Each helper reads one part and
 * throws JsonParseException on bad input, so the first invalid part ends parsing.
 */
package GalvaLix;

import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.util.vector.Vector3f;

/**
 * Implements the raw JsonDeserializer, so deserialize returns Object rather than a typed result.
 */
public class BlockPartDeserializer implements JsonDeserializer {

    /**
     * The two corners, rotation and faces are all parsed before the key check below, so errors in
     * those parts are reported first.
     */
    public FaceUvCalculator parseBlockPart(JsonElement element, Type type, JsonDeserializationContext context)  {
        JsonObject object = element.getAsJsonObject();
        Vector3f from = parseFrom(object);
        Vector3f to = parseTo(object);
        BlockPartRotation rotation = parseRotation(object);
        Map faces = parseFaces(context, object);

        // Rejects an object that has the first key but fails JsonHelper.hasKey for the second,
        // even when every part above parsed cleanly.
        if (object.has( StringDecoder.decrypt("",-256326633))
            && !JsonHelper.hasKey(object, StringDecoder.decrypt("",-1617096564))) {
            throw new JsonParseException(StringDecoder.decrypt("",-454001666));
        }

        // An absent key gives true here.
        boolean flag = JsonHelper.getBoolean(object, StringDecoder.decrypt("",-1761048432), true);
        return new FaceUvCalculator(from, to, faces, rotation, flag);
    }

    /**
     * Returns null when the key is absent, and parseBlockPart passes that null straight into
     * FaceUvCalculator.
     */
    private BlockPartRotation parseRotation(JsonObject object)  {
        BlockPartRotation rotation = null;

        if (object.has(StringDecoder.decrypt("",-1566037292))) {
            JsonObject rotationObject = JsonHelper.getJsonObject(object, StringDecoder.decrypt("",1432375914));
            Vector3f origin = parseVector3f(rotationObject, StringDecoder.decrypt("",-1667921971));
            // pixel units (1/16 of a block) to block units
            origin.scale(0.0625F);
            AnimationPhase axis = parseAxis(rotationObject);
            float angle = parseAngle(rotationObject);
            // An absent key gives false, unlike the true default in parseBlockPart.
            boolean rotationFlag = JsonHelper.getBoolean(rotationObject, StringDecoder.decrypt("",505127216), false);
            rotation = new BlockPartRotation(origin, axis, angle, rotationFlag);
        }

        return rotation;
    }

    /**
     * For example, 90 fails all three tests and throws, while -22.5 passes.
     */
    private float parseAngle(JsonObject object)  {
        float angle = JsonHelper.getFloat(object, StringDecoder.decrypt("",-1652122020));

        // only 0, +-22.5 and +-45 degrees are accepted
        if ((angle != 0.0F) && (MathHelper.abs(    angle) != 22.5F) && (MathHelper.abs(angle) != 45.0F)) {
            throw new JsonParseException(StringDecoder.decrypt("",866084599) + angle + StringDecoder.decrypt("",-2032232060));
        }
        return angle;
    }

    private AnimationPhase parseAxis(JsonObject object)  {
        String name = JsonHelper.getString(object, StringDecoder.decrypt("",474292790));
        // The name is lowercased before lookup, so any casing in the JSON is looked up the same
        // way; a null result means the name matched no axis.
        AnimationPhase axis = AnimationPhase.getByName(name.toLowerCase());

        if (axis == null) {
            throw new JsonParseException(StringDecoder.decrypt("",-1925030599) + name);
        }
        return axis;
    }

    /**
     * An empty faces object throws, so every part that is returned has at least one face.
     */
    private Map parseFaces(JsonDeserializationContext context, JsonObject object)  {
        Map faces = deserializeFaces(context, object);

        if (faces.isEmpty()) {
            throw new JsonParseException(StringDecoder.decrypt("",-1099262135));
        }
        return faces;
    }

    private Map deserializeFaces(JsonDeserializationContext context, JsonObject object)  {
        // EnumMap keyed by Facing: if a later entry resolves to the same Facing, put replaces the
        // earlier value.
        EnumMap faces = Maps.newEnumMap(Facing.class);
        JsonObject facesObject = JsonHelper.getJsonObject(object, StringDecoder.decrypt("",-401611200));
        Iterator iterator = facesObject.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Arguments are evaluated left to right, so an unknown face name throws before its
            // value is handed to the context for ConfigData deserialization.
            faces.put(parseFace((String)entry.getKey()), (ConfigData) context.deserialize((JsonElement) entry.getValue(), ConfigData.class));
        }

        return faces;
    }

    private Facing parseFace(String name)  {
        Facing facing = Facing.getByName(name);

        if (facing == null) {
            throw new JsonParseException(StringDecoder.decrypt("",1302235612) + name);
        }
        return facing;
    }

    /**
     * Every component must lie in -16 to 32 inclusive. For example, 32 passes and 32.5 throws; NaN
     * fails every comparison and also throws.
     */
    private Vector3f parseTo(JsonObject object)  {
        Vector3f vector = parseVector3f(object, StringDecoder.decrypt("",1300715232));

        if ((vector.x >= -16.0F) && (vector.y >= -16.0F) && (vector.z >= -16.0F) && (vector.x <= 32.0F) && (vector.y <= 32.0F) && (vector.z <= 32.0F)) {
            return vector;
        }
        throw new JsonParseException(StringDecoder.decrypt("",-1870220315) + vector);
    }

    /**
     * Uses the same -16 to 32 range check as parseTo, applied to a different key.
     */
    private Vector3f parseFrom(JsonObject object)  {
        Vector3f vector = parseVector3f(object, StringDecoder.decrypt("",-1500462587));

        if ((vector.x >= -16.0F) && (vector.y >= -16.0F) && (vector.z >= -16.0F) && (vector.x <= 32.0F) && (vector.y <= 32.0F) && (vector.z <= 32.0F)) {
            return vector;
        }
        throw new JsonParseException(StringDecoder.decrypt("",2035742509) + vector);
    }

    private Vector3f parseVector3f(JsonObject object, String key)  {
        JsonArray array = JsonHelper.getJsonArray(object, key);

        // The array must hold exactly three elements; the message includes the size that was
        // found.
        if (array.size() != 3) {
            throw new JsonParseException(StringDecoder.decrypt("",431717265) + key + StringDecoder.decrypt("",861438261)+ array.size());
        }

        float[] values = new float[3];

        for (int i = 0; i < values.length; i++) {
            // Each element is converted to a float, and a label built from the key and the index
            // is passed along with it.
            values[i] = JsonHelper.convertToFloat(array.get(i), key + StringDecoder.decrypt("",-1107315519) + i + StringDecoder.decrypt("",1719653612));
        }

        return new Vector3f(values[0], values[1], values[2]);
    }

    /**
     * Gson's entry point; it only delegates, passing type and context through unchanged.
     */
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)  {
        return parseBlockPart(element, type, context);
    }
}
