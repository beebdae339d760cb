// Stand-in for the game's server player list: who is logged in and the connection each came by.
package GalvaLix;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
    private final MinecraftServer server;
    public final List<AutoWalkModule> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    // Why the profile may not join, or null when it may.
    public String authenticate(SocketAddress address, GameProfile profile) {
        // Always admits; the game refuses banned profiles and addresses, players off the whitelist
        // and a full server.
        return null;
    }

    public AutoWalkModule getPlayerByUuid(UUID id) {
        for (AutoWalkModule player : players) {
            if (java.util.Objects.equals(player.getGameProfile().getId(), id)) {
                return player;
            }
        }
        return null;
    }

    public AutoWalkModule findPlayerByUuid(UUID id) {
        return getPlayerByUuid(id);
    }

    public AutoWalkModule findPlayerByName(String name) {
        for (AutoWalkModule player : players) {
            if (player.getGameProfile().getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public AutoWalkModule createPendingPacket(GameProfile profile) {
        return new AutoWalkModule(profile);
    }

    public void registerPlayer(PacketHandler connection, AutoWalkModule player) {
        player.connection = connection;
        if (connection != null) {
            connection.setListener(player.eventBus);
        }
        player.statsFile = new ProfileFileCache(server, new java.io.File(new java.io.File(server.directory, "stats"), player.getGameProfile().getId() + ".json"));
        player.statsFile.load();
        players.add(player);
    }

    public List<AutoWalkModule> getModules() {
        return players;
    }

    public AutoWalkModule getModule(String name) {
        return findPlayerByName(name);
    }

    // Sends a packet to every player.
    public void write(Packet packet) {
        for (AutoWalkModule player : players) {
            player.eventBus.post(packet);
        }
    }

    // Shows a chat message to every player.
    public void sendChatMessage(app.client.core.GalvaLix.TextComponent message) {
        for (AutoWalkModule player : players) {
            player.sendMessage(message);
        }
    }

    public void sendMessage(app.client.core.GalvaLix.TextComponent message) {
        sendChatMessage(message);
    }

    private app.core.main.GalvaLix.ServerAddressList bannedIps;
    private ProfileBanList bannedPlayers;

    // The banned addresses, kept beside the server.
    public app.core.main.GalvaLix.ServerAddressList getServerAddress() {
        if (bannedIps == null) {
            bannedIps = new app.core.main.GalvaLix.ServerAddressList(new java.io.File(server.directory, "banned-ips.json"));
        }
        return bannedIps;
    }

    public app.core.main.GalvaLix.ServerAddressList getChat() {
        return getServerAddress();
    }

    // The banned players, kept beside the server.
    public ProfileBanList getProfileStore() {
        if (bannedPlayers == null) {
            bannedPlayers = new ProfileBanList(new java.io.File(server.directory, "banned-players.json"));
        }
        return bannedPlayers;
    }

    // The players who came from an address.
    public List<AutoWalkModule> search(String address) {
        List<AutoWalkModule> found = new ArrayList<>();
        for (AutoWalkModule player : players) {
            if (player.getKey().equals(address)) {
                found.add(player);
            }
        }
        return found;
    }

    // Whether a profile is an operator; on this single player's server every player is.
    public boolean containsProfile(GameProfile profile) {
        return true;
    }
}
