// Stand-in for the game's session: the player's name, id and access token.
package GalvaLix;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class AuthSession {
    private final String username;
    private final String playerId;
    private final String token;
    private final String type;

    public AuthSession(String username, String playerId, String token, String type) {
        this.username = username;
        this.playerId = playerId;
        this.token = token;
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public String getAccessToken() {
        return token;
    }

    public GameProfile getLimit() {
        return getProfile();
    }

    public GameProfile getProfile() {
        UUID id;
        try {
            // Only dashed ids parse here; the game also reads undashed ones.
            id = UUID.fromString(playerId);
        } catch (IllegalArgumentException e) {
            id = null;
        }
        return new GameProfile(id, username);
    }

    public GameProfile getOptions() {
        return getProfile();
    }

    // The session's kind: an old-style ("legacy") account or a current one.
    public client.gui.core.GalvaLix.ToggleMode getMode() {
        return "legacy".equals(type) ? client.gui.core.GalvaLix.ToggleMode.ENABLED : client.gui.core.GalvaLix.ToggleMode.MOJANG;
    }
}
