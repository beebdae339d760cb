// Stand-in for the game's JSON codec of the status version part.
package mod.core.client.GalvaLix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ElementAdapter implements JsonSerializer<Settings> {
    @Override
    public JsonElement serialize(Settings version, Type type, JsonSerializationContext context) {
        return new JsonObject();
    }
}
