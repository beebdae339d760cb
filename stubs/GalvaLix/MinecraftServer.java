// Stand-in for the game's server (the host, not rebuilt beyond its network system): players, keys, status, ticks.
package GalvaLix;

import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilMinecraftSessionService;

import java.security.KeyPair;

public class MinecraftServer {
    private static MinecraftServer instance;
    private final NettyServerManager networkSystem = new NettyServerManager(this);
    private final PlayerList playerList = new PlayerList(this);
    private final MinecraftSessionService sessionService = new YggdrasilMinecraftSessionService();
    private final KeyPair keyPair = CryptoUtil.generateKeyPair();
    public boolean onlineMode;
    public int compressionThreshold = 256;

    public MinecraftServer() {
        instance = this;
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

}
