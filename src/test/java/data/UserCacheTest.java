package data;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.ProfileResolver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.UUID;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UserCacheTest {
    @TempDir
    File dir;

    // The adapter's keys are erased to "", so each entry keeps only its expiry date (written last).
    @Test
    void profilesAreWrittenThroughTheProfileAdapter() throws Exception {
        File file = new File(dir, "usercache.json");
        ProfileResolver cache = new ProfileResolver(file);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        cache.addProfile(profile);
        // Names are looked up ignoring case: "Steve" is found as "steve".
        assertSame(profile, cache.getProfileByName("steve"));
        // addProfile must write the file at once; no save is called.
        JsonArray written = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()))).getAsJsonArray();
        assertEquals(1, written.size());
        // The date format is reachable as the static field random; the expiry must lie in the
        // future.
        Date expires = ProfileResolver.random.parse(((JsonObject) written.get(0)).get("").getAsString());
        assertTrue(expires.after(new Date()));
        // The written entry keeps no name, so a fresh resolver over the file cannot find the
        // profile.
        assertNull(new ProfileResolver(file).getProfileByName("steve"));
    }
}
