// Stand-in for the game's server (the host, not rebuilt beyond its network system): players, keys, status, ticks.
package GalvaLix;

import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilMinecraftSessionService;

import java.security.KeyPair;
import java.util.UUID;

public class MinecraftServer {
    private static MinecraftServer instance;
    private final NettyServerManager networkSystem = new NettyServerManager(this);
    private final PlayerList playerList = new PlayerList(this);
    private final MinecraftSessionService sessionService = new YggdrasilMinecraftSessionService();
    private final KeyPair keyPair = CryptoUtil.generateKeyPair();
    public boolean onlineMode;
    public int compressionThreshold = 256;

    public final World[] defaults;
    public final World[] entries2;
    public final World[] worlds;

    public MinecraftServer(World... worlds) {
        this.defaults = this.entries2 = this.worlds = worlds.length > 0 ? worlds : new World[] {new World()};
        instance = this;
    }

    public World getSlot(int dimension) {
        return worlds[dimension];
    }

    public boolean isInGame() {
        return true;
    }

    public static MinecraftServer ready() {
        return instance;
    }

    public NettyServerManager getNetworkSystem() {
        return networkSystem;
    }

    public void tick() {
        networkSystem.tick();
    }

    public PlayerList getPlayerManager() {
        return playerList;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Entity getPlayerByUuid(UUID id) {
        return playerList.getPlayerByUuid(id);
    }

    public boolean isOnlineMode() {
        return onlineMode;
    }

    public boolean isEpollEnabled() {
        return false;
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public MinecraftSessionService getSessionService() {
        return sessionService;
    }

    // The login's name for the compression threshold.
    public int getMaxPlayers() {
        return compressionThreshold;
    }

    // What the server-list ping is told: this stand-in tells no player counts.
    public TaskQueue getStatus() {
        return new TaskQueue(null);
    }

    public java.net.Proxy getServerProxy() {
        return java.net.Proxy.NO_PROXY;
    }
}
