/*
 * Builds a ConfigData from one JSON object by reading a facing name, an integer and a string from
 * it, and handing the same object back to the Gson context to produce a QuadRotation. Gson calls
 * deserialize, which only forwards to parse, so parse holds all the logic.
 */
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class ConfigDeserializer implements JsonDeserializer {

    public ConfigData parse(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject jsonobject = element.getAsJsonObject();
        Facing enumfacing = this.readFacing(jsonobject);
        // The integer falls back to -1, the third argument given to JsonHelper.getInt.
        int i = this.readInt(jsonobject);
        String s = this.readString(jsonobject);
        QuadRotation blockpartrotation = (QuadRotation) context.deserialize(jsonobject, QuadRotation.class);
        return new ConfigData(enumfacing, i, s, blockpartrotation);
    }

    protected int readInt(JsonObject object) {
        return JsonHelper.getInt(object, StringDecryptor.decrypt("", -1984043303), -1);
    }

    private String readString(JsonObject object) {
        // Unlike the other two readers, no fallback value is passed here.
        return JsonHelper.getString(object, StringDecryptor.decrypt("", 630809719));
    }

    private Facing readFacing(JsonObject object) {
        // The facing is resolved by name through Facing.getByName, and a fallback name is supplied
        // for the lookup.
        return Facing.getByName(JsonHelper.getString(object, StringDecryptor.decrypt("", 1730264502), StringDecryptor.decrypt("", 176030076)));
    }

    /**
     * The interface is used without a type parameter, so Gson sees an Object return; the typed
     * result comes from parse.
     */
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return this.parse(element, type, context);
    }
}
