// Stand-in for the game's server-side player: a player with its profile and the connection it came by.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class AutoWalkModule extends PlayerEntity {
    private final GameProfile profile;
    public PacketHandler connection;
    public final PlayerConnection eventBus = new PlayerConnection(this);

    public AutoWalkModule(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public String getName() {
        return profile.getName();
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return true;
    }

    public GameProfile getGameProfile() {
        return profile;
    }
}
