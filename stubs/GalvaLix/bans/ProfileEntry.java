// Stand-in for the game's player ban entry: a banned profile with the ban's dates, source and reason. GalvaLix.ProfileEntry
// is the login-start packet, so this one has a package of its own.
package GalvaLix.bans;

import GalvaLix.ExpiringRecord;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.Date;

public class ProfileEntry extends ExpiringRecord {
    private final GameProfile profile;

    public ProfileEntry(GameProfile profile, Date created, String source, Date expires, String reason) {
        super(profile, created, source, expires, reason);
        this.profile = profile;
    }

    public ProfileEntry(JsonObject json) {
        this(json.has("name") ? new GameProfile(null, json.get("name").getAsString()) : null, json);
    }

    private ProfileEntry(GameProfile profile, JsonObject json) {
        super(profile, json);
        this.profile = profile;
    }

    @Override
    protected void readFromJson(JsonObject json) {
        if (profile != null) {
            json.addProperty("name", profile.getName());
            super.readFromJson(json);
        }
    }
}
