// Stand-in for the game's user list file: entries by key, kept as a JSON array; expired entries leave the list.
package GalvaLix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ServerListBase {
    private final File file;
    private final Map<String, SettingValue> entries = new LinkedHashMap<>();

    public ServerListBase(File file) {
        this.file = file;
    }

    protected abstract SettingValue readFromJson(JsonObject json);

    private void removeExpired() {
        for (Iterator<SettingValue> it = entries.values().iterator(); it.hasNext(); ) {
            if (it.next().isPersistent()) {
                it.remove();
            }
        }
    }

    public boolean contains(String key) {
        removeExpired();
        return entries.containsKey(key);
    }

    public SettingValue get(String key) {
        removeExpired();
        return entries.get(key);
    }

    public void add(SettingValue entry) throws IOException {
        entries.put(String.valueOf(entry.getValue()), entry);
        save();
    }

    public void save() throws IOException {
        JsonArray array = new JsonArray();
        for (SettingValue entry : entries.values()) {
            JsonObject json = new JsonObject();
            entry.readFromJson(json);
            array.add(json);
        }
        Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void load() throws IOException {
        entries.clear();
        for (JsonElement element : new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            SettingValue entry = readFromJson(element.getAsJsonObject());
            if (entry.getValue() != null) {
                entries.put(String.valueOf(entry.getValue()), entry);
            }
        }
    }

    // Whether the list is in force; the stand-in's lists always are.
    public boolean isEnabled() {
        return true;
    }

    public boolean isConnected() {
        return isEnabled();
    }

    public void setServerAddress(String key) {
        entries.remove(key);
        try {
            save();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public java.util.Collection<String> getEntries() {
        removeExpired();
        return entries.keySet();
    }

    public void send(SettingValue entry) {
        try {
            add(entry);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
