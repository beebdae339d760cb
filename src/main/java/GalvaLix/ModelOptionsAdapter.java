/*
 * Turns a JSON object into a FlaggedList of two booleans and a list of integers. Each boolean
 * defaults to false when its member is absent. The integer list stays empty unless the object has
 * the array member. parseOptions reads every array element in order. Primitive elements are added
 * as ints, JSON objects are rejected with their index, and any other element is skipped.
 * deserialize only hands its arguments on to parseOptions.
 */
package GalvaLix;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class ModelOptionsAdapter
extends ModelAdapterBase {
    public FlaggedList parseOptions(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        boolean isG = JsonHelper.getBoolean(jsonObject, StringDecryptor.decrypt("", 1508777456), false);
        boolean prev = JsonHelper.getBoolean(jsonObject, StringDecryptor.decrypt("", -492731550), false);
        List enlisted = Lists.newArrayList();
        if (jsonObject.has(StringDecryptor.decrypt("", 1950723243))) {
            try {
                JsonArray array = jsonObject.getAsJsonArray(StringDecryptor.decrypt("", 661215194));
                for (int i = 0; i < array.size(); ++i) {
                    JsonElement element = array.get(i);
                    if (element.isJsonPrimitive()) {
                        try {
                            // A primitive that is not numeric, such as a word string, throws
                            // NumberFormatException here, which is rethrown with the element's
                            // index.
                            enlisted.add(element.getAsInt());
                            continue;
                        }
                        catch (NumberFormatException exception) {
                            throw new JsonParseException(StringDecryptor.decrypt("", 478816147) + i + StringDecryptor.decrypt("", -544855025) + element, exception);
                        }
                    }
                    // Arrays and nulls inside the array reach this line and are skipped without
                    // error.
                    if (!element.isJsonObject()) continue;
                    throw new JsonParseException(StringDecryptor.decrypt("", 1213784980) + i + StringDecryptor.decrypt("", 1152211721) + element);
                }
            }
            catch (ClassCastException exception) {
                // Reached when the member exists but is not an array, for example a single number
                // or an object.
                throw new JsonParseException(StringDecryptor.decrypt("", 1114470989) + jsonObject.get(StringDecryptor.decrypt("", 1289983707)), exception);
            }
        }
        // Integers keep their order in the array, and duplicates are kept.
        return new FlaggedList(isG, prev, enlisted);
    }

    @Override
    public String getTypeName() {
        return StringDecryptor.decrypt("", -179820845);
    }

    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        return this.parseOptions(jsonElement, type, context);
    }
}
