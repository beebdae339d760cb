// Stand-in for the game's server-side player: a player with its profile and the connection it came by.
package GalvaLix;

import com.mojang.authlib.GameProfile;

public class AutoWalkModule extends PlayerEntity {
    // The player's statistics file, loaded when the player joins.
    public ProfileFileCache statsFile;

    // The player's game-mode keeper: whether the mode lets the player be hurt and attacked.
    public final Mode registry = new Mode();

    public class Mode {
        public boolean getValue() {
            return gameMode == ConstantsHolderB.SURVIVAL || gameMode == ConstantsHolderB.ADVENTURE;
        }
    }
    private final GameProfile profile;
    // The chunks the player watches.
    public final java.util.List history = new java.util.ArrayList();
    public PacketHandler connection;
    public final PlayerConnection eventBus = new PlayerConnection(this), chatGui = eventBus;

    public AutoWalkModule(GameProfile profile) {
        this.profile = profile;
    }

    @Override
    public String getName() {
        return profile.getName();
    }

    /**
     * Always true here; the game checks the player's op level.
     */
    @Override
    public boolean canUseCommand(int level, String command) {
        return true;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    // The address the player came from, without its port.
    public String getKey() {
        if (connection == null || !(connection.getSessionId() instanceof java.net.InetSocketAddress)) {
            return "";
        }
        return ((java.net.InetSocketAddress) connection.getSessionId()).getAddress().getHostAddress();
    }

    public final Container inventoryContainer = fileStore;

    // Sends the held item to the client; the stand-in keeps no client in step.
    public void refresh() {
    }

    // Chat for this player travels to its client.
    @Override
    public void sendMessage(app.client.core.GalvaLix.TextComponent message) {
        eventBus.post(new ComponentValue((AbstractPair) message));
    }
}
