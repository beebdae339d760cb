// Stand-in for the game's pack metadata section (pack.mcmeta "pack"): the pack's description and format, with its serialiser.
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.Type;

public class DataNode implements Tag {
    private final TextComponent description;
    private final int format;

    public DataNode(TextComponent description, int format) {
        this.description = description;
        this.format = format;
    }

    public TextComponent getOwner() {
        return description;
    }

    public int getDistance() {
        return format;
    }

    public static class Serializer extends ModelAdapterBase {
        public String getTypeName() {
            return "pack";
        }

        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            return new DataNode((TextComponent) context.deserialize(object.get("description"), AbstractPair.class), JsonHelper.getInt(object, "pack_format"));
        }
    }
}
