// Stand-in for the game's server (the host, not rebuilt beyond its network system): players, keys, status, ticks.
package GalvaLix;

import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilMinecraftSessionService;

import java.security.KeyPair;
import java.util.UUID;

public class MinecraftServer implements CommandSender, ClientTickable {
    // The names of the players online.
    public String[] getArguments() {
        return getNames();
    }

    private int tickCount;

    // Ticks run since the server started.
    public int getTickCount() {
        return tickCount;
    }

    public PlayerList getChatSender() {
        return playerList;
    }

    public static org.apache.logging.log4j.Logger getLogger() {
        return org.apache.logging.log4j.LogManager.getLogger();
    }

    private static MinecraftServer instance;
    private final NettyServerManager networkSystem = new NettyServerManager(this);
    private final PlayerList playerList = new PlayerList(this);
    private final MinecraftSessionService sessionService = new YggdrasilMinecraftSessionService();
    private final KeyPair keyPair = CryptoUtil.generateKeyPair();
    public boolean onlineMode;
    public int compressionThreshold = 256;

    public final World[] defaults;
    public final World[] entries;
    public final World[] entries2;
    public final World[] worlds;

    public MinecraftServer(World... worlds) {
        this.defaults = this.entries = this.entries2 = this.worlds = worlds.length > 0 ? worlds : new World[] {new World()};
        instance = this;
        commandManager = new ModuleRegistry6();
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
        tickCount++;
        networkSystem.tick();
        // statistics changed since they were last sent go to each player
        for (AutoWalkModule player : playerList.players) {
            if (player.statsFile != null && player.statsFile.isDirty()) {
                player.statsFile.update(player);
            }
        }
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

    public boolean running = true;
    public ConstantsHolderB defaultGameMode = ConstantsHolderB.SURVIVAL;
    public boolean forceGameMode;

    // Asks the server to stop.
    public void reset() {
        running = false;
    }

    // Whether this is a single player's own server.
    public boolean isInitialized() {
        return true;
    }

    public World getEntity(int dimension) {
        return worlds[dimension];
    }

    public String[] getNames() {
        String[] names = new String[playerList.players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = playerList.players.get(i).getName();
        }
        return names;
    }

    public void applyArgument(ConstantsHolderB mode) {
        defaultGameMode = mode;
    }

    public boolean isSpawningAnimals() {
        return forceGameMode;
    }

    public PlayerList getModuleManager() {
        return playerList;
    }

    public PlayerList getModules() {
        return playerList;
    }

    public World getHolder(int dimension) {
        return worlds[dimension];
    }

    // The command manager: runs the slash commands that players send.
    public BlockDataSource commandManager;

    public BlockDataSource getInstance() {
        return commandManager;
    }

    public BlockDataSource getDataSource() {
        return commandManager;
    }

    // Whether a world is loaded, and whether command blocks may run.
    public boolean isInWorld() {
        return true;
    }

    public boolean isConnected() {
        return true;
    }

    public PlayerList getChatHandler() {
        return playerList;
    }

    private ProfileResolver userCache;

    // The user cache, kept beside the server in usercache.json.
    public ProfileResolver getSaveHandler() {
        if (userCache == null) {
            userCache = new ProfileResolver(new java.io.File("usercache.json"));
        }
        return userCache;
    }

    // Where the server keeps its lists.
    public java.io.File directory = new java.io.File(".");

    public PlayerList getUserCache() {
        return playerList;
    }

    public PlayerList getManager() {
        return playerList;
    }

    public java.util.List<String> getPlayerNames() {
        return java.util.Arrays.asList(getNames());
    }

    public java.util.List<String> getModuleNames() {
        return getPlayerNames();
    }

    public String[] updateTimestamp() {
        return getNames();
    }

    // Whether this is a dedicated server (not a player's own).
    public boolean fileWatcher() {
        return false;
    }


    // Whether operators see what the server and command blocks run.
    public boolean chunkLoader() {
        return true;
    }

    public boolean loginHandler() {
        return true;
    }

    // The server as a command sender: its console.
    @Override
    public String getName() {
        return "Server";
    }

    @Override
    public boolean canUseCommand(int level, String command) {
        return true;
    }

    @Override
    public void sendMessage(app.client.core.GalvaLix.TextComponent message) {
        org.apache.logging.log4j.LogManager.getLogger().info(message.getUnformattedText());
    }

    @Override
    public World getWorld() {
        return worlds[0];
    }

    // A chat line a player sent: one that starts with "/" runs as a command.
    public void handleChat(AutoWalkModule player, String line) {
        if (line.startsWith("/")) {
            commandManager.countOf(player, line);
        }
    }

    private app.core.client.GalvaLix.TelemetryReporter snooper;

    // The server's usage reporter, made on first use (see Minecraft.getModules).
    public app.core.client.GalvaLix.TelemetryReporter getSelected() {
        if (snooper == null) {
            snooper = new app.core.client.GalvaLix.TelemetryReporter("", this, System.currentTimeMillis());
        }
        return snooper;
    }

    // What the usage reporter asks of the game: no details are added, and reports are off.
    public void process(app.core.client.GalvaLix.TelemetryReporter reporter) {
    }

    public void discard(app.core.client.GalvaLix.TelemetryReporter reporter) {
    }

    public boolean isReady() {
        return false;
    }

    // Whether the game is open to the LAN; nothing opens it here.
    public boolean viewport() {
        return false;
    }
}
