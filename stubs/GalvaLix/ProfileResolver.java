// Stand-in for the game's user cache: the profiles seen, by name, kept a month in a JSON file through the profile adapter.
package GalvaLix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileResolver {
    public static final SimpleDateFormat random = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
    private final File file;
    private final Gson gson;
    private final Map<String, LoginProfile> byName = new LinkedHashMap<>();

    public ProfileResolver(File file) {
        this.file = file;
        this.gson = new GsonBuilder().registerTypeHierarchyAdapter(LoginProfile.class, new GameProfileAdapter(this)).create();
        if (file.isFile()) {
            try {
                List<LoginProfile> entries = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new TypeToken<List<LoginProfile>>() { }.getType());
                for (LoginProfile entry : entries) {
                    if (entry != null) {
                        byName.put(entry.getProfile().getName().toLowerCase(Locale.ROOT), entry);
                    }
                }
            } catch (IOException | RuntimeException e) {
                byName.clear();
            }
        }
    }

    public void addProfile(GameProfile profile) {
        Date expires = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        byName.put(profile.getName().toLowerCase(Locale.ROOT), new LoginProfile(this, profile, expires));
        try {
            Files.write(file.toPath(), gson.toJson(new ArrayList<>(byName.values())).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // A cached profile that has not expired; no account service is asked here.
    public GameProfile getProfileByName(String name) {
        LoginProfile entry = byName.get(name.toLowerCase(Locale.ROOT));
        return entry == null || entry.getDate() != null && entry.getDate().before(new Date()) ? null : entry.getProfile();
    }
}
