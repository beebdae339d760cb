// Stand-in for the game's JSON codec of the server status answer: its players part.
package GalvaLix;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RecordJsonAdapter implements JsonDeserializer<TaskQueue>, JsonSerializer<TaskQueue> {
    @Override
    public TaskQueue deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        JsonObject object = json.getAsJsonObject();
        return new TaskQueue(object.has("players") ? context.deserialize(object.get("players"), ProfileBatch.class) : null);
    }

    @Override
    public JsonElement serialize(TaskQueue status, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        if (status.getPlayerInfo() != null) {
            object.add("players", context.serialize(status.getPlayerInfo()));
        }
        return object;
    }
}
