package worldgen;

import GalvaLix.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CustomWorldSettingsTest {
    /**
     * The adapter is registered for ChatMessage2, so both reading and writing go through it.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(ChatMessage2.class, new SettingsAdapter()).create();

    @Test
    void customSettingsReadFromJsonShiftFixedBiomesPastTheSkippedIds() {
        // Every key is erased to the same name, so each setting reads the one member.
        JsonObject json = new JsonObject();
        json.addProperty("", 20);
        ChatMessage2 settings = GSON.fromJson(json, ChatMessage2.class);
        assertEquals(20.0F, settings.floatSetting1);
        assertEquals(20, settings.intSetting49);
        // 20 comes out as 22 while 5 stays 5, so values past some point are moved up by two.
        assertEquals(20 + 2, settings.index);

        json.addProperty("", 5);
        assertEquals(5, GSON.fromJson(json, ChatMessage2.class).index);
        // 40 is out of range and gives -1.
        json.addProperty("", 40);
        assertEquals(-1, GSON.fromJson(json, ChatMessage2.class).index);

        JsonObject written = GSON.toJsonTree(settings).getAsJsonObject();
        // Writing back uses intSetting49, not the shifted index.
        assertEquals(settings.intSetting49, written.get("").getAsInt());
    }
}
