// Stand-in for the game's server-side player: its profile and the connection it came by.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class AutoWalkModule {
    private final GameProfile profile;
    public PacketHandler connection;

    public AutoWalkModule(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getGameProfile() {
        return profile;
    }
}
