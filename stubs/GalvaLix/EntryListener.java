// Stand-in for the game's metadata serialiser: the section serialisers registered by section name, and a section read through its serialiser.
package GalvaLix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class EntryListener {
    private final Map<String, Class> types = new HashMap<>();
    private final GsonBuilder builder = new GsonBuilder();
    private Gson gson;

    // A section name already taken keeps its first serialiser.
    public void registerAdapter(ModelAdapterBase adapter, Class type) {
        // The game's registry replaces the entry instead, so there the last registration wins.
        types.putIfAbsent(adapter.getTypeName(), type);
        builder.registerTypeAdapter(type, adapter);
        gson = null;
    }

    // The named section of the JSON, or null where it has none.
    public Tag fromJson(String section, JsonObject json) {
        if (!json.has(section)) {
            return null;
        }
        if (!json.get(section).isJsonObject()) {
            throw new IllegalArgumentException("Invalid metadata for '" + section + "'");
        }
        Class type = types.get(section);
        if (type == null) {
            throw new IllegalArgumentException("No serialiser for metadata section '" + section + "'");
        }
        if (gson == null) {
            gson = builder.create();
        }
        return (Tag) gson.fromJson(json.getAsJsonObject(section), type);
    }
}
