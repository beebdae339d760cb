/*
 * Central singleton that starts the client and holds its shared subsystems. init builds the
 * subsystems, registers with Client.instance, loads modules, records a start time, opens a Discord
 * IPC connection and sets the window title. The colour getters build AWT colours from three
 * numeric entries in the entries list, so they need init to have created that list first. The IPC
 * client is shared between connectIpc and disconnect, and a JVM shutdown hook registered in
 * connectIpc calls disconnect through the static instance.
 */
package GalvaLix;

import com.jagrosh.discordipc.IPCClient;
import com.jagrosh.discordipc.entities.DiscordBuild;
import com.jagrosh.discordipc.entities.pipe.PipeStatus;
import com.jagrosh.discordipc.exceptions.NoDiscordClientException;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;
import me.renteto.nexus.utils.font.FontManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.Display;

public class EMPTY_TEXT {

    /**
     * Created when the class loads; EMPTY_TEXT and instance alias this same object, which is the
     * one onShutdown and init reach through getInstance.
     */
    public static EMPTY_TEXT getInstance = new EMPTY_TEXT();
    public static EMPTY_TEXT EMPTY_TEXT = getInstance, instance = getInstance;
    public static EntryList scaleY;
    /**
     * Resolved at construction: clientName, clientVersion and titleSuffix make up the window
     * title, and chatPrefix is put before every message sent through sendChat.
     */
    public String titleSuffix = StringDecoder.decode("", -71390904);
    public String clientName = StringDecoder.decode("", -382679246);
    public String pipeLabel = StringDecoder.decode("", -1759737574);
    public String clientVersion = StringDecoder.decode("", 810468608);
    public String errorPrefix = StringDecoder.decode("", -793015469);
    public String chatPrefix = StringDecoder.decode("", -1720982550);
    public String shutdownTag = StringDecoder.decode("", 519119378);
    /**
     * The path is the game directory text with a decoded suffix appended, so BallastKeeper.stage()
     * must already be usable when this class is first loaded.
     */
    public File configFile = new File(
            BallastKeeper.stage().gameDirectory.toString()
                    + StringDecoder.decode("", 214446525));
    public ModuleRegistry2 moduleRegistry;
    public ModuleRegistry registry;
    public Module module;
    public parts parts;
    public ChatTracker chatHandler;
    public EntryList entries, settings, EMPTY_LIST;
    public Entry defaultEntry;
    public HudRenderer hud;
    public ModuleManager2 moduleManager;
    public app.client.core.GalvaLix.ClickGuiScreen clickGui;
    public DraggablePanel draggable;
    public PanelTab primaryTab;
    public FontManager fonts;
    public ParallelScanner scanner;
    private Logger logger = LogManager.getLogger();
    public long startTime;
    /**
     * Set only by connectIpc and null before it runs, which disconnect checks for.
     */
    private IPCClient ipcClient;

    public void init() {
        moduleRegistry = new ModuleRegistry2();
        chatHandler = new ChatTracker();
        entries = new EntryList();
        Client.instance.join(this);
        registry = new ModuleRegistry();
        hud = new HudRenderer();
        moduleManager = new ModuleManager2();
        clickGui = new app.client.core.GalvaLix.ClickGuiScreen();
        draggable = new DraggablePanel();
        parts = new parts();
        fonts = new FontManager();
        scanner = new ParallelScanner();
        Client.instance.join(this);
        // Modules are loaded through the static getInstance rather than this, so init relies on
        // being called on the singleton.
        getInstance.moduleManager.loadModules();
        BallastKeeper.stage().scanner.scanning = false;
        // start time in seconds
        startTime = System.currentTimeMillis() / 1000L;
        // connectIpc also registers the shutdown hook, so each call to init adds another hook.
        connectIpc();
        Display.setTitle(clientName
                + StringDecoder.decode("", -206003795) + clientVersion
                + StringDecoder.decode("", -434788260) + titleSuffix);

        logger.info(StringDecoder.decode("", -346287845));
    }

    public void sendChat(String message) {
        BallastKeeper.stage().game.addMessage(new TextNode(
                chatPrefix + message));
    }

    /**
     * Color.hashCode returns the packed ARGB value, so entries of 255, 0 and 0 give 0xFFFF0000; a
     * value outside 0 to 255 makes the Color constructor throw.
     */
    public int getAccentHash() {
        return new Color(
                (int) entries.getEntry(StringDecoder.decode("", 1848605812)).getValue(),
                (int) entries.getEntry(StringDecoder.decode("", 709641224)).getValue(),
                (int) entries.getEntry(StringDecoder.decode("", -1657569916)).getValue()).hashCode();
    }

    /**
     * new Color(int) sets alpha to 255 and darker scales each channel by 0.7, so 0xFFFF0000
     * becomes 178, 0, 0, which is 0xFFB20000.
     */
    public int getDarkHash() {
        return new Color(getAccentHash()).darker().hashCode();
    }

    public int getY() {
        return getAccentHash();
    }

    public Color getColor() {
        return getAccentColor();
    }

    /**
     * Reads through the singleton using its own three decoded keys, separate from the ones in
     * getAccentHash.
     */
    public Color getAccentColor() {
        return new Color(
                (int) getInstance.entries.getEntry(
                        StringDecoder.decode("", -1676916207)).getValue(),
                (int) getInstance.entries.getEntry(StringDecoder.decode("", -2074961149)).getValue(),
                (int) getInstance.entries.getEntry(
                        StringDecoder.decode("", 1838929055)).getValue());
    }

    /**
     * Both streams close with the try block; any exception from reading or setting the icons is
     * logged instead of propagated, and the window keeps its current icon.
     */
    public void loadIcons() {
        // the window icon is left alone on the excluded platform
        if (Environment.getPlatform()
                != DisplayState2.MAC)
            try (InputStream stream = BallastKeeper.class.getResourceAsStream(
                    StringDecoder.decode("", 1588796253));
                 InputStream stream2 = BallastKeeper.class.getResourceAsStream(
                         StringDecoder.decode("", -391952644))) {
                Display.setIcon(new ByteBuffer[]
                        {
                                RenderUtil.instance.readIcon(stream),
                                RenderUtil.instance.readIcon(stream2)
                        });
            } catch (
                    Exception e) {
                try {
                    logger.error(StringDecoder.decode("", 931771317), e);
                } catch (
                        Exception idk) {
                    idk.printStackTrace();
                }
            }
    }

    /**
     * Returns early when no client exists or the pipe is not connected; exceptions from close are
     * printed, not thrown, so the shutdown hook cannot fail on them.
     */
    public void disconnect() {
        try {
            if (ipcClient == null || ipcClient.getStatus()
                    !=
                    PipeStatus.CONNECTED)
                return;
            ipcClient.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void connectIpc() {
        ipcClient = new IPCClient(528100528337584129L);
        ipcClient.setListener(new PresenceListener(this));
        try {

            // When no Discord client is running, the exception is caught and a warning logged; the
            // hook below is still registered, and disconnect's status check covers the unconnected
            // case.
            ipcClient.connect(DiscordBuild.ANY);
        } catch (NoDiscordClientException | RuntimeException e) {
            try {
                logger.warn(
                        StringDecoder.decode("", 843086690));
            } catch (Exception idk) {
                idk.printStackTrace();
            }
        }
        // closes the IPC connection when the game exits
        Runtime.getRuntime().addShutdownHook(new Thread(GalvaLix.EMPTY_TEXT::onShutdown));
    }

    /**
     * Static so it can serve as the shutdown thread's method reference; it reaches the IPC client
     * through getInstance.
     */
    private static void onShutdown() {
        getInstance.disconnect();
    }

}
