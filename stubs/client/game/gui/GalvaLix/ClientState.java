// Stand-in for the game's customised-world settings as read from and written to JSON (GalvaLix.ClientState is the main
// object's lighting switch): the settings (ChatMessage2) through their codec (SettingsAdapter); unreadable or empty JSON
// gives the defaults.
package client.game.gui.GalvaLix;

import GalvaLix.ChatMessage2;
import GalvaLix.SettingsAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ClientState {
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(ChatMessage2.class, new SettingsAdapter()).create();
    public final ChatMessage2 settings;

    private ClientState(ChatMessage2 settings) {
        this.settings = settings;
    }

    public static ClientState of(String json) {
        ChatMessage2 settings = null;
        try {
            settings = json.isEmpty() ? null : GSON.fromJson(json, ChatMessage2.class);
        } catch (RuntimeException e) {
            settings = null;
        }
        return new ClientState(settings != null ? settings : new ChatMessage2());
    }

    @Override
    public String toString() {
        return GSON.toJson(settings, ChatMessage2.class);
    }
}
