package GalvaLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import app.core.main.GalvaLix.TextureCallback;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A profile's skin is looked up from its textures property and handed to the one who asked; an unsigned one is refused
// when the lookup must be secure.
class ProfileTexturesTest {

    @TempDir
    File dir;

    static Property textures(String url) {
        String json = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
        return new Property("textures", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void aProfilesSkinReachesTheCallbackAndAnUnsignedOneIsRefusedWhenSecure() {
        GameClient2 game = new GameClient2(dir);
        AuthStatus skins = new AuthStatus(game.getSessionService());
        List<String> loaded = new ArrayList<>();
        TextureCallback callback = (type, location, texture) -> loaded.add(type + " " + location.getPath());
        GameProfile other = new GameProfile(UUID.randomUUID(), "other");
        other.getProperties().put("textures", textures("http://127.0.0.1/texture/abc"));

        new TextureLoader2(skins, other, false, callback).run();
        assertEquals(List.of("SKIN skins/abc"), loaded);

        loaded.clear();
        new TextureLoader2(skins, other, true, callback).run();
        assertTrue(loaded.isEmpty());
    }

    @Test
    void theOwnProfileWithoutTexturesTakesTheGamesProfileProperties() {
        GameClient2 game = new GameClient2(dir);
        UUID id = UUID.randomUUID();
        game.cleanupSlot = new AuthSession("Player", id.toString(), "", "legacy");
        game.getProperties().put("textures", textures("http://127.0.0.1/texture/own"));
        List<String> loaded = new ArrayList<>();

        new TextureLoader2(new AuthStatus(game.getSessionService()), new GameProfile(id, "Player"), true, (type, location, texture) -> loaded.add(type + " " + location.getPath())).run();

        assertEquals(List.of("SKIN skins/own"), loaded);
    }
}
