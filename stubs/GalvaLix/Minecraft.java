// Stand-in for the game's main object (the host, not rebuilt): the state that the client's code reads from it.
// The game's code names it several ways; BallastKeeper, GameClient2, GameClient and GameInstance are those names, as subclasses: one instance (a GameInstance, made by the launcher).
package GalvaLix;

import client.core.gui.GalvaLix.GuiContext;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilMinecraftSessionService;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.ModuleRegistry;

import java.io.File;

import org.lwjgl.opengl.GL11;

public class Minecraft implements ClientTickable {
    public java.net.Proxy getDecoderKey() {
        return getProxy();
    }

    // The game's own thread body; the launcher runs the game's loop itself, so there is nothing more to run here.
    public void execute() {
    }

    // The version the launcher names; the integrated server of a single-player game (the launcher's game plays none).
    public String launchedVersion = "";

    public static String process(GameClient2 game) {
        return game.launchedVersion;
    }

    public MinecraftServer running() {
        return null;
    }


    // The game's profiler and its in-game overlay.
    public final gui.GalvaLix.Profiler profiler = new gui.GalvaLix.Profiler();
    public final GameClient3 host = new GameClient3();

    static GameClient2 instance;

    public final File gameDirectory;
    public static FontRenderer3 fontRenderer, font;
    public static BaseScreen currentScreen, canvas, screen;
    // The in-game GUI (its chat overlay), under the names the code reads it by.
    public final IngameGui gui = new IngameGui((BallastKeeper) this), ingameGui = gui;
    public static __.u1008.ufeuff__.GalvaLix.EntityType objectMouseOver;
    public GameSettings selected = settings;
    public final ResourceModelLoader soundHandler;
    public int displayWidth = 854;
    public int displayHeight = 480;
    // The window's size under the names the post-effect passes read it by (the window is not resized).
    public int width = displayWidth, height = displayHeight;
    private int mouseX;
    private int mouseY;
    public final FolderResourceManager resourceManager;
    public gui.GalvaLix.SpriteMap textureMapBlocks;
    public final BoxCache renderGlobal = new BoxCache();
    public final PageCache textureManager;
    public final ParticleManager effectRenderer;
    // The model manager (its missing model a cube) and the block dispatcher over its model shapes, reloaded with the
    // resources.
    public final RenderTarget modelManager = new RenderTarget(null, ModelBoxFactory.buildAllModels(new AnimatedSprite(""), -1));
    public final RenderLayerDispatcher blockRenderDispatcher = new RenderLayerDispatcher(modelManager.getShapes(), settings);
    public static World world;
    public AuthSession cleanupSlot = new AuthSession("Player", "", "", "legacy");
    public GuiContext currentServerData;
    public ChunkSource InventoryRefillModule = settings;
    private final MinecraftSessionService sessionService = new YggdrasilMinecraftSessionService();
    public static World theWorld, Blocks4, listener, level, module;

    // The local player, under the names the code reads it by.
    public static ClientPlayer thePlayer, player, Rendering, game, mc, screenManager;
    public ParallelScanner scanner = new ParallelScanner();
    public static GameSettings gameSettings = new GameSettings(), settings = gameSettings, soundManager = gameSettings, minecraft = gameSettings;
    public DataStore cachedLoader;
    public static Timer timer = new Timer();
    public static PlayerController controller = new PlayerController(), hud = controller, overlay = controller, playerController = controller, context = controller;
    public static Viewpoint renderManager = new Viewpoint();

    public static GameRenderer entityRenderer = new GameRenderer(), classService = entityRenderer, renderer = entityRenderer;
    public static MoveState moveState = new MoveState();
    public static FontRenderer3 basicPass;
    public static ItemRenderer itemRenderer = new ModuleContext();
    // The entity render dispatcher, which draws each entity of the world through its renderer every frame.
    public EntityRenderManager entityRenderManager;

    // The entity render dispatcher, as the spawner renderer asks for it.
    public EntityRenderManager canReach() {
        return entityRenderManager;
    }

    public static ItemRenderer getItemRenderer() {
        return itemRenderer;
    }
    public static GameSettings renderOptions = gameSettings;

    public static ClientPlayer renderViewEntity;

    public static Vec34 getRenderPos() {
        return new Vec34(renderManager.cameraX, renderManager.cameraY, renderManager.cameraZ);
    }

    public static ClientPlayer getPosition() {
        return player;
    }

    public static ClientPlayer getRenderViewEntity() {
        return player;
    }

    public static ClientPlayer getPlayer() {
        return player;
    }

    public static Viewpoint getRenderManager() {
        return renderManager;
    }

    protected Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        thePlayer = player = Rendering = game = renderViewEntity = mc = screenManager = new ClientPlayer();
        world = theWorld = Blocks4 = listener = level = module = new World();
        ClientBootstrap.register();
        thePlayer.world = world;
        thePlayer.sendQueue.addPlayerInfo(new RemotePlayer(getSession().getProfile(), thePlayer.gameMode));
        world.spawnEntity(thePlayer);
        fontRenderer = basicPass = font = new FontRenderer3();
        resourceManager = new FolderResourceManager(gameDirectory);
        textureManager = new PageCache(resourceManager);
        entityRenderManager = new EntityRenderManager(textureManager, (ModuleContext) itemRenderer);
        resourceManager.accept(textureManager);
        effectRenderer = worldRenderer = new ParticleManager(world, textureManager);
        modelManager.getShapes().reset();
        resourceManager.accept(modelManager);
        resourceManager.accept(blockRenderDispatcher);
        resourceManager.accept(languageManager);
        soundHandler = new ResourceModelLoader(resourceManager, settings);
        resourceManager.accept(soundHandler);
        initStream();
    }

    public PageCache getTextureManager() {
        return textureManager;
    }

    // The block atlas.
    public gui.GalvaLix.SpriteMap cacheDir() {
        return textureMapBlocks;
    }

    public gui.GalvaLix.SpriteMap getCacheDir() {
        return textureMapBlocks;
    }

    public PageCache getRenderer() {
        return textureManager;
    }

    public PageCache getFactory() {
        return textureManager;
    }

    public FolderResourceManager getResourceManager() {
        return resourceManager;
    }

    public static int roundUpToPowerOfTwo(int value) {
        int result = 1;
        while (result < value) {
            result <<= 1;
        }
        return result;
    }

    // Log base 2 of a power of two.
    public static int getWidth2(int value) {
        return Integer.numberOfTrailingZeros(roundUpToPowerOfTwo(value));
    }

    // The spectator menu while it is open.
    public Canvas2 spectatorMenu;

    // Asks the game's loop to end (the launcher's loop stops when it sees this).
    public boolean closeRequested;

    public void close() {
        closeRequested = true;
    }

    // What the game does when its loop ends: the stream and the sound system shut down, and the single player's own
    // server keeps its players' statistics.
    public void shutdown() {
        instance().onStart();
        soundHandler.flushRegistry();
        if (integratedServer != null) {
            for (AutoWalkModule player : integratedServer.getPlayerList().players) {
                player.statsFile.save();
            }
        }
    }

    // One game tick; the launcher calls it 20 times a second.
    public void runTick() {
        // the block the player looks at, within reach
        double yaw = Math.toRadians(thePlayer.rotationYaw), pitch = Math.toRadians(thePlayer.rotationPitch);
        Vec34 eyes = new Vec34(thePlayer.posX, thePlayer.posY + thePlayer.getEyeHeight(), thePlayer.posZ);
        objectMouseOver = world == null ? null : world.rayTrace(eyes, new Vec34(eyes.x - Math.sin(yaw) * Math.cos(pitch) * 4.5,
                eyes.y - Math.sin(pitch) * 4.5, eyes.z + Math.cos(yaw) * Math.cos(pitch) * 4.5), false, false, false);
        // the cheat client's modules that are on tick, with the player, in a world
        if (world != null) {
            for (Object module : ModuleRegistry.getEnabled()) {
                ((Module) module).onUpdate();
            }
        }
        soundHandler.tick();
        gui.tick();
        stream.tick();
        if (currentScreen != null) {
            currentScreen.updateScreen();
        } else if (thePlayer.getHealth() <= 0.0F) {
            displayScreen(null);
        }
        if (world != null) {
            world.updateEntities();
        }
        effectRenderer.updateEffects();
        // the single player's own server, while it runs
        if (integratedServer != null) {
            integratedServer.tick();
        }
    }

    // One frame, with the GL context current: what the game draws over the world (HUD, open screen).
    public void runFrame(float partialTicks) {
        long frameStart = System.nanoTime();
        FrameTimeGraph.recordFrame();
        timer.renderPartialTicks = timer.partialTicks = partialTicks;
        renderManager.prepare(player, partialTicks);
        if (world != null) {
            renderWorld(partialTicks);
        }
        int scale = scaleFactor();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, (double) displayWidth / scale, (double) displayHeight / scale, 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        // the cheat client, once started: its HUD
        DrawUtil.instance.update();
        if (EMPTY_TEXT.getInstance.hud != null && EMPTY_TEXT.getInstance.hud.enabled) {
            EMPTY_TEXT.getInstance.hud.renderHud();
        }
        // the lag graph, with the debug overlay
        if (settings.overlayEnabled) {
            FrameTimeGraph.drawGraph(new Clock(this));
        }
        gui.render(displayHeight / scale);
        if (spectatorMenu != null && !spectatorMenu.isClosed()) {
            ItemPage page = spectatorMenu.getPage();
            for (int slot = 0; slot < 9; slot++) {
                GL11.glPushMatrix();
                GL11.glTranslatef(displayWidth / scale / 2 - 88 + slot * 20, displayHeight / scale - 19, 0.0F);
                page.getItem(slot).render(1.0F, 255);
                GL11.glPopMatrix();
            }
        }
        if (currentScreen != null) {
            currentScreen.drawScreen(mouseX / scale, mouseY / scale, partialTicks);
        }
        // the live stream takes the finished frame
        if (stream.isStreaming()) {
            framebuffer.copyFrame(displayWidth, displayHeight);
        }
        stream.renderFrame();
        countFrame(System.nanoTime() - frameStart);
    }

    // What the game draws of the world from the player's eyes: its entities and particles.
    private void renderWorld(float partialTicks) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        org.lwjgl.util.glu.GLU.gluPerspective(70.0F, (float) displayWidth / displayHeight, 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(thePlayer.rotationPitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(thePlayer.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, -thePlayer.getEyeHeight(), 0.0F);
        GlStateManager.enableTexture();
        if (!skyLayersLoaded) {
            ConfigLoader2.initialize();
            skyLayersLoaded = true;
        }
        float celestialAngle = (world.getWorldTime() % 24000L + partialTicks) / 24000.0F - 0.25F;
        ConfigLoader2.render(world, textureManager, celestialAngle < 0.0F ? celestialAngle + 1.0F : celestialAngle, 1.0F);
        entityRenderManager.prepare(world, fontRenderer, thePlayer, thePlayer, gameSettings, partialTicks);
        entityRenderManager.setCamera(entityRenderManager.anchorX, entityRenderManager.anchorY, entityRenderManager.anchorZ);
        for (Object entity : new java.util.ArrayList(world.loadedEntityList)) {
            if (entity != thePlayer && entity instanceof Entity3) {
                entityRenderManager.shouldRender((Entity3) entity, partialTicks);
            }
        }
        renderChunk(partialTicks);
        renderBlockEntities(partialTicks);
        effectRenderer.renderParticles(thePlayer, partialTicks);
        // the cheat client's modules that are on draw in the world, seen from the player's eyes
        for (Object module : ModuleRegistry.getEnabled()) {
            ((Module) module).onRender(new EntityAccess(partialTicks));
        }
    }

    // The world's block entities, each through the block-entity dispatcher at its place seen from the player.
    public void renderBlockEntities(float partialTicks) {
        EntityRendererRegistry dispatcher = EntityRendererRegistry.INSTANCE;
        dispatcher.setup(world, textureManager, fontRenderer, thePlayer, partialTicks);
        EntityRendererRegistry.cameraX = dispatcher.x;
        EntityRendererRegistry.cameraY = dispatcher.y;
        EntityRendererRegistry.cameraZ = dispatcher.z;
        for (Object tile : world.loadedTileEntityList) {
            dispatcher.renderEntity((AnimationBase) tile, partialTicks, -1);
        }
    }

    // The blocks of the chunk section the player stands in and of the one under it, each through the block dispatcher
    // into the one buffer, drawn at their places seen from the player.
    public void renderChunk(float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslated(-(thePlayer.prevPosX + (thePlayer.posX - thePlayer.prevPosX) * partialTicks),
                -(thePlayer.prevPosY + (thePlayer.posY - thePlayer.prevPosY) * partialTicks),
                -(thePlayer.prevPosZ + (thePlayer.posZ - thePlayer.prevPosZ) * partialTicks));
        GlStateManager.disableTexture();
        VertexBuilder buffer = BufferBuilderHandle.getInstance().getBuffer();
        buffer.begin(7, ColorCodes.defaultList);
        BlockPos origin = new BlockPos((int) Math.floor(thePlayer.posX) & ~15, (int) Math.floor(thePlayer.posY) & ~15, (int) Math.floor(thePlayer.posZ) & ~15);
        for (int i = 0; i < 8192; i++) {
            BlockPos pos = origin.offset(i & 15, (i >> 8) - 16, i >> 4 & 15);
            blockRenderDispatcher.tryRender(world.getBlockState(pos), pos, world, buffer);
        }
        BufferBuilderHandle.getInstance().draw();
        GlStateManager.enableTexture();
        GL11.glPopMatrix();
    }

    private boolean skyLayersLoaded;

    // A key pressed or released in the window.
    public void keyEvent(int key, char character, boolean pressed) {
        KeyBinding.setKeyBindState(key, pressed);
        // a key bound to one of the cheat client's modules turns it on or off, while no screen is open, once it has started
        if (pressed && currentScreen == null && EMPTY_TEXT.getInstance.registry != null) {
            for (Object module : EMPTY_TEXT.getInstance.registry.getModules()) {
                if (((Module) module).getKey() == key) {
                    ((Module) module).toggle();
                }
            }
        }
        if (pressed && key == org.lwjgl.input.Keyboard.KEY_F2) {
            takeScreenshot();
        }
        if (pressed && key == org.lwjgl.input.Keyboard.KEY_F3 && currentScreen == null) {
            settings.overlayEnabled = !settings.overlayEnabled;
            // with Alt held, the lag graph shows under it
            settings.renderEnabled = org.lwjgl.input.Keyboard.isKeyDown(org.lwjgl.input.Keyboard.KEY_LMENU);
        }
        if (pressed && currentScreen != null) {
            currentScreen.keyTyped(character, key);
        } else if (pressed && key == org.lwjgl.input.Keyboard.KEY_ESCAPE) {
            // the pause menu
            displayScreen(new HudPanel());
        } else if (pressed && key == org.lwjgl.input.Keyboard.KEY_E) {
            displayScreen(new InventoryScreen());
        } else if (pressed && thePlayer.gameMode == ConstantsHolderB.SPECTATOR && key >= org.lwjgl.input.Keyboard.KEY_1 && key <= org.lwjgl.input.Keyboard.KEY_9) {
            // a spectator's number key opens the spectator menu, then chooses that slot of it
            if (spectatorMenu == null || spectatorMenu.isClosed()) {
                spectatorMenu = new Constants3(new ModuleRegistry5());
            } else {
                spectatorMenu.select(key - org.lwjgl.input.Keyboard.KEY_1);
            }
        }
    }

    // A mouse button pressed or released, or the mouse moved (button -1), in screen pixels from the top left.
    public void mouseEvent(int x, int y, int button, boolean pressed) {
        mouseX = x;
        mouseY = y;
        // in play, the right button works the block looked at, else uses the held item on it, else uses the held item
        if (button == 1 && pressed && currentScreen == null) {
            ItemStack held = thePlayer.getHeldItem();
            BlockPos hit = objectMouseOver == null ? null : objectMouseOver.getOptions();
            boolean used = false;
            if (hit != null) {
                BlockState3 state = world.getBlockState(hit);
                Facing side = objectMouseOver.label;
                float hitX = (float) (objectMouseOver.settings.x - hit.getX());
                float hitY = (float) (objectMouseOver.settings.y - hit.getY());
                float hitZ = (float) (objectMouseOver.settings.z - hit.getZ());
                used = state.getBlock().onBlockActivated(world, hit, state, (PlayerEntity) thePlayer, side, hitX, hitY, hitZ)
                        || held != null && held.getItem().draw(held, thePlayer, world, hit, side, hitX, hitY, hitZ);
            }
            if (!used && held != null) {
                held.getItem().pick(held, world, thePlayer);
            }
        }
        if (button >= 0 && currentScreen != null) {
            int scale = scaleFactor();
            if (pressed) {
                currentScreen.mouseClicked(x / scale, y / scale, button);
            } else {
                currentScreen.mouseReleased(x / scale, y / scale, button);
            }
        }
    }

    public void handle(BaseScreen screen) {
        displayScreen(screen);
    }

    public void open(BaseScreen screen) {
        displayScreen(screen);
    }

    // What the client's main menu reads of the main object: resources, textures, saves, sounds, options.
    public boolean frame;
    public GameSettings parentScreen = settings;
    private StatusFrame saveLoader;

    public FolderResourceManager getDirectory() {
        return resourceManager;
    }

    public PageCache getTextures() {
        return textureManager;
    }

    public ResourceModelLoader getCurrent() {
        return soundHandler;
    }

    public void setFrame(boolean frame) {
        this.frame = frame;
    }

    public StatusFrame getFrame() {
        if (saveLoader == null) {
            saveLoader = new client.core.base.GalvaLix.RegionSaveFormat(new File(gameDirectory, "saves"));
        }
        return saveLoader;
    }

    public void setScreen(BaseScreen screen) {
        displayScreen(screen);
    }

    public void displayScreen(BaseScreen screen) {
        // with no world the title menu shows, and a dead player sees the death screen
        if (screen == null && world == null) {
            screen = new ParticleBackgroundScreen();
        } else if (screen == null && thePlayer.getHealth() <= 0.0F) {
            screen = new MenuScreen3();
        }
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        currentScreen = canvas = this.screen = screen;
        if (screen != null) {
            int scale = scaleFactor();
            screen.setWorldAndResolution(this, (displayWidth + scale - 1) / scale, (displayHeight + scale - 1) / scale);
        }
    }

    public static GameClient2 getInstance() {
        return instance;
    }

    public static boolean fastRenderEnabled() {
        return gameSettings.fastRender;
    }

    // A line for the log, and a crash report from another thread for the game's crash handling.
    public static void setPendingValue(String message) {
        org.apache.logging.log4j.LogManager.getLogger().info(message);
    }

    public void reportError(CrashReport report) {
        displayCrashReport(report);
    }

    public static World getWorld() {
        return world;
    }

    // Whether the game plays its own world rather than a server's.
    public boolean isAvailable() {
        return currentServerData == null;
    }

    // Whether the game's own server runs, as the player list asks it.
    public boolean isPaused() {
        return isLocalServer();
    }

    public static long getSystemTime() {
        return getTime();
    }

    public static long getTime() {
        return dirty();
    }

    // The game's clock in milliseconds.
    public static long dirty() {
        return org.lwjgl.Sys.getTime() * 1000L / org.lwjgl.Sys.getTimerResolution();
    }

    public static GameClient2 maxPriority() {
        return instance;
    }

    public FolderResourceManager getLogger() {
        return resourceManager;
    }

    public ResourceModelLoader getSoundManager() {
        return soundHandler;
    }

    public void display(BaseScreen screen) {
        displayScreen(screen);
    }

    public void render(BaseScreen screen) {
        displayScreen(screen);
    }

    public void setParent(BaseScreen screen) {
        displayScreen(screen);
    }

    public void displayGuiScreen(BaseScreen screen) {
        displayScreen(screen);
    }

    // Reloads the world renderer; there is none to reload here.
    public void reloadRenderer() {
    }

    // The GUI scale the game picks: the largest that keeps at least 320x240 units.
    public int scaleFactor() {
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        return scale;
    }

    // A chat line that the player sends.
    public void sendChatLine(String line) {
        // one of the cheat client's commands runs; any other line goes to the server as chat
        if (EMPTY_TEXT.getInstance.chatHandler == null || !EMPTY_TEXT.getInstance.chatHandler.handle(line)) {
            player.sendQueue.addToSendQueue(new ChatMessagePacket(line));
        }
    }

    public AuthSession getSession() {
        return cleanupSlot;
    }

    public AuthSession enabled() {
        return getSession();
    }

    // The player's own profile properties, as the launcher hands them to the game.
    public final com.mojang.authlib.properties.PropertyMap profileProperties = new com.mojang.authlib.properties.PropertyMap();

    public com.mojang.authlib.properties.PropertyMap getProperties() {
        return profileProperties;
    }

    public AuthSession createProfile() {
        return cleanupSlot;
    }

    public GuiContext getNetworkHandler() {
        return currentServerData;
    }

    public MinecraftSessionService getSessionService() {
        return sessionService;
    }

    public void openScreen(BaseScreen screen) {
        displayScreen(screen);
    }

    // What the game does with a crash report that reaches its loop: writes it under crash-reports in the game folder.
    public File displayCrashReport(CrashReport report) {
        StackReport details = report.getStackReport();
        details.recordCall("Launched Version", new ClickListener(instance));
        details.recordCall("LWJGL", new VersionSupplier(instance));
        details.recordCall("OpenGL", new MouseListener(instance));
        details.recordCall("Using VBOs", new StringSupplier(instance));
        details.recordCall("Is Modded", new TextBuilderTask(instance));
        details.recordCall("Type", new DeferredLookup(instance));
        File file = new File(new File(gameDirectory, "crash-reports"), "crash-" + new java.text.SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new java.util.Date()) + "-client.txt");
        report.saveTo(file);
        return report.getFile();
    }

    // The options, the metadata serialiser with the sections the game registers at start, and the resource-pack repository.
    public final EntryListener metadataSerializer = new EntryListener();
    {
        metadataSerializer.registerAdapter(new DataNode.Serializer(), DataNode.class);
        metadataSerializer.registerAdapter(new EntrySetDeserializer(), ElementList.class);
        metadataSerializer.registerAdapter(new ModelOptionsAdapter(), FlaggedList.class);
        metadataSerializer.registerAdapter(new ItemListAdapter(), TextureMetadataSection.class);
    }

    // The language manager: loads the chosen language's translations on each resource reload.
    public final DataStore languageManager = new DataStore(metadataSerializer, settings.targetName), lookupMask = languageManager;
    public final DefaultResourcePack defaultResourcePack = new DefaultResourcePack(), resources = defaultResourcePack;

    // What the game sends with its downloads to say who asks.
    private EntrySource entrySource;

    // The resource-pack repository over the game folder's resourcepacks (server packs are kept apart).
    public EntrySource getEntrySource() {
        if (entrySource == null) {
            entrySource = new EntrySource(new File(gameDirectory, "resourcepacks"), new File(gameDirectory, "server-resource-packs"), defaultResourcePack, metadataSerializer, gameSettings);
        }
        return entrySource;
    }

    public static java.util.Map<String, String> lookupTable() {
        java.util.Map<String, String> info = new java.util.HashMap<>();
        info.put("X-Minecraft-Version", "1.8");
        return info;
    }

    // Runs a task for the game; the launcher's one thread is the game's, so the task runs now.
    public com.google.common.util.concurrent.ListenableFuture process(Runnable task) {
        com.google.common.util.concurrent.ListenableFutureTask future = com.google.common.util.concurrent.ListenableFutureTask.create(task, null);
        future.run();
        return future;
    }

    // Reloads the resources from the chosen packs.
    public com.google.common.util.concurrent.ListenableFuture submit() {
        return process(() -> { });
    }

    public java.net.Proxy getProxy() {
        return java.net.Proxy.NO_PROXY;
    }

    public static GameClient2 getMaxPriority() {
        return instance;
    }

    public static GameClient2 getProxyConfig() {
        return instance;
    }

    public java.net.Proxy createProxy() {
        return getProxy();
    }

    public void execute(BaseScreen screen) {
        displayScreen(screen);
    }

    // F2: the frame is saved under screenshots and the game says so.
    public final GalvaLix.framebuffer.ConfigLoader framebuffer = new ScratchBuffer(displayWidth, displayHeight, true);

    public ScratchBuffer getScratchBuffer() {
        return (ScratchBuffer) framebuffer;
    }

    public File getScreenshotDir() {
        return new File(gameDirectory, "screenshots");
    }

    public void takeScreenshot() {
        framebuffer.copyFrame(displayWidth, displayHeight);
        AbstractPair message = (AbstractPair) ScreenshotUtil.capture(gameDirectory, displayWidth, displayHeight, framebuffer);
        org.apache.logging.log4j.LogManager.getLogger().info(message.getUnformattedText());
    }

    private MinecraftServer integratedServer;
    private app.core.client.GalvaLix.TelemetryReporter snooper;

    // The usage reporter, made on first use (its address is one of the erased strings, so making it fails).
    public app.core.client.GalvaLix.TelemetryReporter getModules() {
        if (snooper == null) {
            snooper = new app.core.client.GalvaLix.TelemetryReporter("", this, System.currentTimeMillis());
        }
        return snooper;
    }

    // The single player's own server if it runs.
    public MinecraftServer getConfigs() {
        return integratedServer;
    }

    public void setModule(BaseScreen screen) {
        displayScreen(screen);
    }

    // Reloads the resources after the chosen packs changed.
    public com.google.common.util.concurrent.ListenableFuture getProgress() {
        return submit();
    }

    public PageCache getStore() {
        return textureManager;
    }

    public void random(BaseScreen screen) {
        displayScreen(screen);
    }
    private AutoWalkModule serverPlayer;

    // The single player's own server over the main object's world, started on first use, with the player in it.
    public MinecraftServer getIntegratedServer() {
        if (integratedServer == null) {
            integratedServer = new MinecraftServer(theWorld);
            integratedServer.directory = gameDirectory;
            serverPlayer = new AutoWalkModule(getSession().getProfile());
            serverPlayer.world = theWorld;
            integratedServer.getPlayerList().registerPlayer(null, serverPlayer);
        }
        return integratedServer;
    }

    // What the server's play handler does with a chat packet the player sent.
    void deliverChat(String line) {
        getIntegratedServer().handleChat(serverPlayer, line);
    }

    // The live stream, started from the session's stream details (the token under the key the code names, erased like
    // every string); a stream that can't start stands as the reason it couldn't.
    public final com.mojang.authlib.properties.PropertyMap streamDetails = new com.mojang.authlib.properties.PropertyMap();
    GalvaLix.stream.ModuleManager stream;

    public void initStream() {
        BlendState.ready = org.lwjgl.opengl.Display.isCreated() && org.lwjgl.opengl.GLContext.getCapabilities().GL_EXT_blend_func_separate
                && (org.lwjgl.opengl.GLContext.getCapabilities().GL_ARB_framebuffer_object || org.lwjgl.opengl.GLContext.getCapabilities().GL_EXT_framebuffer_object);
        try {
            stream = new TwitchStreamClient((GameClient2) this, com.google.common.collect.Iterables.getFirst(streamDetails.get(""), null));
        } catch (Throwable t) {
            stream = new GameException(t);
        }
    }

    public static GalvaLix.stream.ModuleManager instance() {
        return instance.stream;
    }

    public com.mojang.authlib.properties.PropertyMap getCache() {
        return streamDetails;
    }

    public AuthSession getSettings() {
        return cleanupSlot;
    }

    public void initialize(BaseScreen screen) {
        displayScreen(screen);
    }

    public void process(BaseScreen screen) {
        displayScreen(screen);
    }

    // The game takes the mouse back for play; the launcher leaves it free.
    public void refresh() {
    }

    // What the usage reporter asks of the game: no details are added, and reports are off.
    public void process(app.core.client.GalvaLix.TelemetryReporter reporter) {
    }

    public void discard(app.core.client.GalvaLix.TelemetryReporter reporter) {
    }

    public boolean isReady() {
        return false;
    }

    // The game's server, as the skull block entity reaches it.
    public static MinecraftServer ready() {
        return MinecraftServer.ready();
    }

    // Whether the game's own server runs (it plays its own world unless it joined a server), under the names the
    // pause menu and the death screen ask it by; the online realms are never joined here.
    public boolean DisplayHelper() {
        return isAvailable();
    }

    public boolean isLocalServer() {
        return isAvailable();
    }

    public boolean StateHolder() {
        return false;
    }

    public MinecraftServer attempts() {
        return getIntegratedServer();
    }

    public AuthSession getSelected() {
        return getSession();
    }

    public void sessionLock() {
        refresh();
    }

    // The world played, or none once left; the player stays for the next one.
    public void loadWorld(World world) {
        Minecraft.world = theWorld = Blocks4 = listener = level = module = world;
        if (world != null) {
            thePlayer.world = world;
        }
    }

    public void log(World world) {
        loadWorld(world);
    }

    public void setModule(World world) {
        loadWorld(world);
    }

    // The play connection, as the spectator menu reaches the server's player list through it.
    public ClientConnection currentTarget() {
        return thePlayer.sendQueue;
    }

    public ClientConnection getConnection() {
        return thePlayer.sendQueue;
    }

    public ClientConnection getCurrentTarget() {
        return thePlayer.sendQueue;
    }

    // The music that plays between the game's sounds, and the sound handler, as the credits reach them.
    public final Tessellator musicTicker = new Tessellator();

    public Tessellator getTessellator() {
        return musicTicker;
    }

    public ResourceModelLoader getModelLoader() {
        return soundHandler;
    }

    // A saved world's info and its renaming, through the save loader, as the rename screen asks the main object.
    public Frame setText(String worldFolder) {
        return ((FileStorage) getFrame()).readFrame(worldFolder);
    }

    public void sendText(String worldFolder, String newName) {
        ((FileStorage) getFrame()).write(worldFolder, newName);
    }

    // What the debug overlay reads: the version, the frame-rate line (counted each second), the particles, whether the
    // game's own server runs, the machine's word size, and the frame times.
    public String rotationYaw = "";
    public ParticleManager worldRenderer;
    private final TickHistory tickHistory = new TickHistory();
    private int frames;
    private long frameSecond = getTime();

    public String getVersion() {
        return launchedVersion;
    }

    void countFrame(long nanos) {
        tickHistory.add(nanos);
        frames++;
        if (getTime() >= frameSecond + 1000L) {
            rotationYaw = frames + " fps";
            frames = 0;
            frameSecond = getTime();
        }
    }

    public boolean isServerRunning() {
        return integratedServer != null;
    }

    public MinecraftServer getServer() {
        return integratedServer;
    }

    public boolean is64Bit() {
        return System.getProperty("os.arch").contains("64");
    }

    public TickHistory getTickHistory() {
        return tickHistory;
    }
}
