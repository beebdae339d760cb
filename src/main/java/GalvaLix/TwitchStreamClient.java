/*
 * Connects the game client to a broadcast controller (ConfigDefaults) and a chat client
 * (ModuleRegistry2), and registers itself as the event listener of both. tick runs every game
 * tick: it joins or leaves the chat channel according to the settings mode, then pumps both
 * clients. While the broadcast is active, renderFrame scales the game's scratch buffer into an
 * output-sized buffer at the encoder's frame rate and submits it. Incoming chat lines are
 * filtered, stored per user and printed to the game chat. A static initializer loads the native
 * libraries, and its outcome gates isReadyState and initLayout.
 */
package GalvaLix;

import GalvaLix.chat.ChatComponent;
import GalvaLix.stream.ModuleManager;
import app.core.chat.GalvaLix.ChatMessage3;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.mojang.authlib.properties.Property;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import org.lwjgl.opengl.GL11;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.EncodingCpuUsage;
import tv.twitch.broadcast.FrameBuffer;
import tv.twitch.broadcast.GameInfo;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.StreamInfo;
import tv.twitch.broadcast.VideoParams;
import tv.twitch.chat.ChatRawMessage;
import tv.twitch.chat.ChatTokenizedMessage;
import tv.twitch.chat.ChatUserInfo;
import tv.twitch.chat.ChatUserMode;
import tv.twitch.chat.ChatUserSubscription;

public class TwitchStreamClient
  implements ConnectionHandler, MotionListener, StatusListener, ModuleManager
{
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Passed to every log call in the class so its output can be filtered as one group.
   */
  public static final Marker MARKER = MarkerManager.getMarker(StringDecryptor.decrypt("", 1078439107));
  /**
   * Broadcast controller: owns the stream state, frame buffers, audio volumes and metadata calls.
   * Every streaming method delegates to it.
   */
  private final TwitchStreamClient2 ConfigDefaults;
  /**
   * Chat client: owns the connection state and the channel membership. tick drives joining and
   * leaving.
   */
  private final ChatClient ModuleRegistry2;
  /**
   * Name of the chat channel last targeted by refreshState, or null before the first join. tick,
   * setState and isChannelActive read it.
   */
  private String state;
  private final GameClient2 MoveState;
  /**
   * Shared component inserted into every printed chat line. The constructor adds its setting once.
   */
  private final ChatComponent Blocks4 = new TextNode(StringDecryptor.decrypt("", 1168020334));
  /**
   * Chat users keyed by display name. It is filled by storeUserInfo and onUserUpdates, and emptied
   * when the channel is left.
   */
  private final Map userInfos = Maps.newHashMap();
  /**
   * Output-sized render target. startStream creates it and renderFrame draws into it.
   */
  private ScratchBuffer DefaultTexture;
  /**
   * Copied from settings.updateEnabled in startStream. Metadata is sent only while it is true.
   */
  private boolean UpdateEvent;
  /**
   * Target frames per second, replaced by params.targetFps in startStream. It must stay positive
   * because renderFrame divides by it.
   */
  private int EntityAccess = 30;
  /**
   * System.nanoTime of the last submitted frame. Starting at 0 lets the first frame pass the
   * interval check at once.
   */
  private long EventKeyPress = 0L;
  
  private boolean broadcastReady = false;
  /**
   * Result of the last login attempt, exposed through isFlagSet.
   */
  private boolean EventUpdate;
  /**
   * True between onConnected and onDisconnected. While set, playback volume is zero and
   * isRecording returns true.
   */
  private boolean Delegate;
  /**
   * Value stored by setFlag. isRecording compares it with settings.toggleBehavior.
   */
  private boolean ChunkDefaults;
  
  private ServiceHolder ClassService = ServiceHolder.EMPTY_TEXT;
  
  /**
   * Written only by the static initializer. It is true when the native library loading finished
   * without throwing.
   */
  private static boolean Category2;
  
  /**
   * Wires both clients back to this object and sets their client ids before any connection starts.
   * The background thread starts only when the property has a non-empty value and BlendState.ready
   * is true. Marking it daemon means it does not keep the JVM alive.
   */
  public TwitchStreamClient(GameClient2 client, Property property)
  {
    this.MoveState = client;
    this.ConfigDefaults = new TwitchStreamClient2();
    this.ModuleRegistry2 = new ChatClient();
    this.ConfigDefaults.setEventListener(this);
    this.ModuleRegistry2.setConnectionState(this);
    this.ConfigDefaults.setClientId(StringDecryptor.decrypt("", 221699278));
    this.ModuleRegistry2.setClientId(StringDecryptor.decrypt("", 1289382370));
    
    this.Blocks4.getBadges().addSetting(BooleanOptions.accent);
    
    if ((property != null) && (!Strings.isNullOrEmpty(property.getValue())) && (BlendState.ready)) {
      Thread thread = new ConnectionThread(this, StringDecryptor.decrypt("", 1171608296), property);
      thread.setDaemon(true);
      thread.start();
    }
  }
  
  @Override
  public void onStart()
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", 1749563084));
    // Waits for the broadcaster to stop first, then for the chat client to become ready.
    this.ConfigDefaults.waitForStreamStop();
    this.ModuleRegistry2.waitUntilReady();
  }
  
  @Override
  public void tick()
  {
    // Mode 2 leaves the channel. Mode 1 joins only while streaming. Mode 0 follows the online
    // state both ways.
    int i = this.MoveState.settings.mode;
    // bool1 means a channel is recorded and joined. bool2 means chat is connected and either no
    // channel is recorded or it is disconnected, so a join is possible.
    boolean bool1 = (this.state != null) && (this.ModuleRegistry2.isChannelConnected(this.state));
    boolean bool2 = (this.ModuleRegistry2.getCurrentState() == ConnectionState.CONNECTED) && ((this.state == null) || (this.ModuleRegistry2.getChannelInfo(this.state) == ChannelState.DISCONNECTED));
    
    if (i == 2) {
      if (bool1) {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", -1524032037));
        this.ModuleRegistry2.leaveChannel(this.state);
      }
    }
    else if (i == 1) {
      if ((bool2) && (this.ConfigDefaults.isActiveState())) {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", -1506559986));
        refreshState();
      }
    }
    else if (i == 0) {
      if ((bool1) && (!isOnline())) {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", 110149051));
        this.ModuleRegistry2.leaveChannel(this.state);
      }
      else if ((bool2) && (isOnline())) {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", -194522506));
        refreshState();
      }
    }
    
    // Both clients are pumped on every tick whatever the mode, after any join or leave has been
    // requested.
    this.ConfigDefaults.update();
    this.ModuleRegistry2.flushEvents();
  }
  
  /**
   * Records the broadcaster's channel name in state before checking the connection. state
   * therefore changes even when the join is skipped with a warning.
   */
  protected void refreshState()
  {
    ConnectionState aur = this.ModuleRegistry2.getCurrentState();
    String name = this.ConfigDefaults.getChannelInfo().name;
    this.state = name;
    if (aur != ConnectionState.CONNECTED)
    {
      LOGGER.warn(StringDecryptor.decrypt("", 2082386517), new Object[] { aur });
    }
    else if (this.ModuleRegistry2.getChannelInfo(this.state) == ChannelState.DISCONNECTED) {
      this.ModuleRegistry2.joinChannel(name);
    }
    else {
      LOGGER.warn(StringDecryptor.decrypt("", 1093728165), new Object[] { aur });
    }
  }
  
  @Override
  public void renderFrame()
  {
    if ((this.ConfigDefaults.isActiveState()) && (!this.ConfigDefaults.isPausedState()))
    {
      long nanoTime = System.nanoTime();
      // Integer nanoseconds between frames. At 30 fps it is 1000000000 / 30 = 33333333, so frames
      // are submitted at most about every 33 ms.
      long l = 1000000000 / this.EntityAccess;
      
      // Frames arriving sooner than the interval are dropped, not queued.
      if (nanoTime - this.EventKeyPress >= l) {
        FrameBuffer buffer = this.ConfigDefaults.getAvailableFrameBuffer();
        ScratchBuffer scratch = this.MoveState.getScratchBuffer();
        
        this.DefaultTexture.setScratchFlag(true);
        
        // 5889 and 5888 are the OpenGL projection and modelview matrix modes. Each is pushed here
        // and popped in reverse order below.
        GlStateManager.matrixMode(5889);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        // Top-left origin with y pointing down. The translate of -2000 puts the z=0 quad midway
        // between the near plane at 1000 and the far plane at 3000.
        GlStateHelper.ortho(0.0D, this.DefaultTexture.width, this.DefaultTexture.height, 0.0D, 1000.0D, 3000.0D);
        
        GlStateManager.matrixMode(5888);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        GlStateManager.translate(0.0F, 0.0F, -2000.0F);
        
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        // The viewport is set to the output size, so the game image is scaled to it rather than
        // clipped.
        GlStateManager.viewport(0, 0, this.DefaultTexture.width, this.DefaultTexture.height);
        GlStateManager.enableTexture();
        GlStateManager.disableLighting();
        GlStateManager.disableAlpha();
        float f1 = this.DefaultTexture.width;
        float f2 = this.DefaultTexture.height;
        // Fraction of the texture actually used. A 1280-wide image in a 2048-wide texture gives
        // 0.625, so the padding is not sampled.
        float f3 = (float) scratch.width / scratch.textureWidth;
        float f4 = (float) scratch.height / scratch.textureHeight;
        
        scratch.bindTexture();
        // Linear min and mag filtering on the 2D texture smooths the scaling.
        GL11.glTexParameterf(3553, 10241, 9729.0F);
        GL11.glTexParameterf(3553, 10240, 9729.0F);
        
        BufferBuilderHandle frameBuilder = BufferBuilderHandle.getInstance();
        VertexBuilder vertices = frameBuilder.getBuffer();
        
        // Draws one quad (mode 7) covering the output. Texture v=0 goes to the top edge y=0 and
        // v=f4 to the bottom edge.
        vertices.begin(7, RenderStateRegistry.finalList);
        vertices.pos(0.0D, f2, 0.0D).tex(0.0D, f4).endVertex();
        vertices.pos(f1, f2, 0.0D).tex(f3, f4).endVertex();
        vertices.pos(f1, 0.0D, 0.0D).tex(f3, 0.0D).endVertex();
        vertices.pos(0.0D, 0.0D, 0.0D).tex(0.0D, 0.0D).endVertex();
        frameBuilder.draw();
        
        scratch.unbindTexture();
        
        // Restores both matrices and leaves modelview as the current mode.
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(5889);
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(5888);
        
        // The capture must run after drawing and before the target is unbound, and only then is
        // the buffer submitted.
        this.ConfigDefaults.captureFrameBuffer(buffer);
        
        this.DefaultTexture.unbind();
        this.ConfigDefaults.submitVideoFrame(buffer);
        
        // Updated only when a frame is actually submitted.
        this.EventKeyPress = nanoTime;
      }
    }
  }
  
  @Override
  public boolean isStreaming()
  {
    return this.ConfigDefaults.isActiveState();
  }
  
  @Override
  public boolean hasState()
  {
    return this.ConfigDefaults.isInitialized();
  }
  
  @Override
  public boolean isOnline()
  {
    return this.ConfigDefaults.isActiveState();
  }
  
  @Override
  public void onSampleUpdate(StreamMetadata sxz, long timeOffset)
  {
    // Ignored unless streaming and metadata was enabled by startStream. The timestamp is the
    // current stream time plus the caller's offset.
    if ((isOnline()) && (this.UpdateEvent)) {
      long now = this.ConfigDefaults.getStreamTime();
      if (!this.ConfigDefaults.sendActionMetaData(sxz.getName(), now + timeOffset, sxz.getServer(), sxz.getNonce()))
      {
        LOGGER.warn(MARKER, StringDecryptor.decrypt("", 425418390), new Object[] { Long.valueOf(now + timeOffset), sxz });
      } else {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", 1587741599), new Object[] { Long.valueOf(now + timeOffset), sxz });
      }
    }
  }
  
  @Override
  public void onSampleRange(StreamMetadata sxz, long timeOffset, long pastDuration)
  {
    // Both span ends are measured from the same stream time. With now=5000, timeOffset=-200 and
    // pastDuration=0, the span covers 4800 to 5000.
    if ((isOnline()) && (this.UpdateEvent)) {
      long now = this.ConfigDefaults.getStreamTime();
      
      String s = sxz.getServer();
      String s1 = sxz.getNonce();
      long value = this.ConfigDefaults.sendStartSpanMetaData(sxz.getName(), now + timeOffset, s, s1);
      
      // A negative id means the start was rejected, so no end is sent.
      if (value < 0L) {
        LOGGER.warn(MARKER, StringDecryptor.decrypt("", -7827522), new Object[] { Long.valueOf(now + timeOffset), Long.valueOf(now + pastDuration), sxz });
      }
      else if (this.ConfigDefaults.sendEndSpanMetaData(sxz.getName(), now + pastDuration, value, s, s1)) {
        LOGGER.debug(MARKER, StringDecryptor.decrypt("", 1625273255), new Object[] { Long.valueOf(now + timeOffset), Long.valueOf(now + pastDuration), sxz });
      }
      else {
        LOGGER.warn(MARKER, StringDecryptor.decrypt("", -661857444), new Object[] { Long.valueOf(now + timeOffset), Long.valueOf(now + pastDuration), sxz });
      }
    }
  }
  
  @Override
  public boolean isPaused()
  {
    return this.ConfigDefaults.isPausedState();
  }
  
  @Override
  public void checkRecording()
  {
    if (this.ConfigDefaults.isLiveState()) {
      LOGGER.debug(MARKER, StringDecryptor.decrypt("", 1646002567));
    }
    else {
      LOGGER.warn(MARKER, StringDecryptor.decrypt("", 1571446233));
    }
  }
  
  @Override
  public void onConnected()
  {
    // Pausing video and setting Delegate before applySettings makes that call mute playback.
    this.ConfigDefaults.pauseVideo();
    this.Delegate = true;
    applySettings();
  }
  
  @Override
  public void onDisconnected()
  {
    this.ConfigDefaults.resumeVideo();
    this.Delegate = false;
    applySettings();
  }
  
  @Override
  public void applySettings()
  {
    // Does nothing while offline. Volumes are therefore only reapplied by the callers below once
    // streaming.
    if (isOnline()) {
      float f = this.MoveState.settings.targetGain;
      // Playback is muted when Delegate is set or the target gain is not positive.
      boolean bool = (this.Delegate) || (f <= 0.0F);
      
      this.ConfigDefaults.setPlaybackVolume(bool ? 0.0F : f);
      // Record volume follows isRecording: zero when it is true, otherwise gainLimit.
      this.ConfigDefaults.setRecordVolume(isRecording() ? 0.0F : this.MoveState.settings.gainLimit);
    }
  }
  
  @Override
  public void startStream()
  {
    // Quality, bitrate and scale settings go through the static mapping helpers, and the aspect
    // ratio comes from the display size.
    GameSettings settings = this.MoveState.settings;
    VideoParams params = this.ConfigDefaults.createVideoParams(
      toBrightness(settings.quality), toRange(settings.bitrate), toScale(settings.scale), 
      (float) this.MoveState.displayWidth / this.MoveState.displayHeight);
    
    // A preset other than 0, 1 or 2 leaves the CPU usage chosen by createVideoParams.
    switch (settings.encodingPreset) {
    case 0: 
      params.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_LOW;
      break;
    case 1: 
      params.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_MEDIUM;
      break;
    case 2: 
      params.encodingCpuUsage = EncodingCpuUsage.TTV_ECU_HIGH;
    }
    
    // Reuses the render target across streams and only resizes it to the new output size.
    if (this.DefaultTexture == null) {
      this.DefaultTexture = new ScratchBuffer(params.outputWidth, params.outputHeight, false);
    }
    else {
      this.DefaultTexture.setSize(params.outputWidth, params.outputHeight);
    }
    
    // Chooses the ingest server whose URL matches the setting exactly. With no match or an empty
    // setting, the broadcaster's current server is kept.
    if ((settings.serverUrl != null) && (settings.serverUrl.length() > 0)) {
      IngestServer[] servers = getServers();int length = servers.length;
      for (int i = 0; i < length; i++) {
        IngestServer server = servers[i];
        if (server.serverUrl.equals(settings.serverUrl)) {
          this.ConfigDefaults.setIngestServer(server);
          break;
        }
      }
    }
    // Set before the stream starts so renderFrame throttles to the encoder's rate.
    this.EntityAccess = params.targetFps;
    this.UpdateEvent = settings.updateEnabled;
    
    this.ConfigDefaults.startStream(params);
    LOGGER.info(MARKER, StringDecryptor.decrypt("", -1604136327), new Object[] {Integer.valueOf(params.outputWidth), Integer.valueOf(params.outputHeight), 
      Integer.valueOf(params.maxKbps), this.ConfigDefaults
      .getIngestServer().serverUrl });
    this.ConfigDefaults.updateStreamInfo(null, StringDecryptor.decrypt("", 1096807059), null);
  }
  
  @Override
  public void checkPendingStop()
  {
    if (this.ConfigDefaults.stopStream()) {
      LOGGER.info(MARKER, StringDecryptor.decrypt("", -1367390519));
    }
    else {
      LOGGER.warn(MARKER, StringDecryptor.decrypt("", 752947789));
    }
  }
  
  @Override
  public void onAuth(ErrorCode code, AuthToken token) {}
  
  @Override
  public void onLogin(ErrorCode code)
  {
    // The outcome is kept in EventUpdate, which isFlagSet reports.
    if (ErrorCode.succeeded(code)) {
      LOGGER.debug(MARKER, StringDecryptor.decrypt("", -72552329));
      this.EventUpdate = true;
    }
    else {
      LOGGER.warn(MARKER, StringDecryptor.decrypt("", -551761765), new Object[] { ErrorCode.getString(code), Integer.valueOf(code.getValue()) });
      this.EventUpdate = false;
    }
  }
  
  @Override
  public void onGameInfo(ErrorCode code, GameInfo[] games) {}
  
  @Override
  public void onStreamState(StreamState j)
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", -1906144744), new Object[] { j });
    // Only this one state triggers a follow-up transition; every other state is just logged.
    if (j == StreamState.Minecraft)
    {
      this.ConfigDefaults.setState(StreamState.ModuleRegistry2);
    }
  }
  
  @Override
  public void onStreamEnd()
  {
    LOGGER.info(MARKER, StringDecryptor.decrypt("", -800659624));
  }
  
  @Override
  public void onStreamInfo(StreamInfo info)
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", -269281112), new Object[] { Integer.valueOf(info.viewers), Long.valueOf(info.streamId) });
  }
  
  @Override
  public void onIngestList(IngestList list) {}
  
  @Override
  public void onError(ErrorCode code)
  {
    LOGGER.warn(MARKER, StringDecryptor.decrypt("", 11413531), new Object[] { ErrorCode.getString(code), Integer.valueOf(code.getValue()) });
    // Shows the numeric code and its text in the game chat as well as in the log.
    this.MoveState.gui.getChat().printChatMessage(new TextNode(new StringBuilder(StringDecryptor.decrypt("", 1264807722)).append(code).append(StringDecryptor.decrypt("", -1300472585)).append(ErrorCode.getString(code)).append(StringDecryptor.decrypt("", -765773163)).toString()), 2);
  }
  
  @Override
  public void onShutdown() {
    // Reapplies the volumes on shutdown.
    applySettings();
    LOGGER.info(MARKER, StringDecryptor.decrypt("", -437706979));
  }
  
  @Override
  public void onRetry()
  {
    LOGGER.info(MARKER, StringDecryptor.decrypt("", -837851107));
  }
  
  @Override
  public void reportError(ErrorCode code)
  {
    // This code gets a clickable link component wrapped in a second message. Any other code prints
    // a generic message with the code's text.
    if (code == ErrorCode.TTV_EC_SOUNDFLOWER_NOT_INSTALLED) {
      ChatComponent xfn = new ChatMessage3(StringDecryptor.decrypt("", -805826314));
      xfn.getBadges().setClickAction(new ModeEntry(KeyCode.OPEN_URL, StringDecryptor.decrypt("", 1588991922)));
      xfn.getBadges().setEnabled(Boolean.valueOf(true));
      ChatComponent xfn1 = new ChatMessage3(StringDecryptor.decrypt("", 1686089138), xfn);
      xfn1.getBadges().addSetting(BooleanOptions.state);
      this.MoveState.gui.getChat().printChatMessage(xfn1);
    }
    else {
      ChatComponent xfn = new ChatMessage3(StringDecryptor.decrypt("", -965480324), ErrorCode.getString(code));
      xfn.getBadges().addSetting(BooleanOptions.state);
      this.MoveState.gui.getChat().printChatMessage(xfn);
    }
  }
  
  @Override
  public void onMotion(StreamBroadcaster p, BroadcastPhase wqy)
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", -595008158), new Object[] { wqy });
    // Only the Starting phase changes anything, by setting broadcastReady.
    if (wqy == BroadcastPhase.Starting) {
      this.broadcastReady = true;
    }
  }
  
  /**
   * Maps a 0 to 1 setting to 10 to 60. For example, 0.5 gives floor(35.0) = 35.
   */
  public static int toRange(float f) {
    return MathHelper.floor_float(10.0F + f * 50.0F);
  }
  
  /**
   * Maps a 0 to 1 setting to 230 to 3500. For example, 0.5 gives floor(230 + 1635) = 1865.
   */
  public static int toBrightness(float f) {
    return MathHelper.floor_float(230.0F + f * 3270.0F);
  }
  
  /**
   * Maps a 0 to 1 setting linearly to 0.1 to 0.2.
   */
  public static float toScale(float f) {
    return 0.1F + f * 0.1F;
  }
  
  @Override
  public IngestServer[] getServers()
  {
    return this.ConfigDefaults.getIngestServers().getServers();
  }
  
  @Override
  public void setBroadcastState()
  {
    // Registers this object only when the broadcaster returns a poller.
    StreamBroadcaster p = this.ConfigDefaults.createTaskPoller();
    if (p != null) {
      p.setInitialState(this);
    }
  }
  
  @Override
  public StreamBroadcaster getStreamState()
  {
    return this.ConfigDefaults.getTaskPoller();
  }
  
  @Override
  public boolean isConnectingState()
  {
    return this.ConfigDefaults.isConnectingState();
  }
  
  @Override
  public int getRetryCount()
  {
    // Reports the viewer count while streaming and 0 otherwise.
    return isOnline() ? this.ConfigDefaults.getStreamInfo().viewers : 0;
  }
  
  @Override
  public void onErrorCheck(ErrorCode code)
  {
    if (ErrorCode.failed(code)) {
      LOGGER.error(MARKER, StringDecryptor.decrypt("", -1573836757));
    }
  }
  
  @Override
  public void onErrorState(ErrorCode code)
  {
    if (ErrorCode.failed(code)) {
      LOGGER.error(MARKER, StringDecryptor.decrypt("", 1474788918));
    }
  }
  
  @Override
  public void onEventState(ConnectionState aur) {}
  
  @Override
  public void onChatMessages(String target, ChatRawMessage[] rawMsgs)
  {
    // User info is stored for every message, including ones the badge filter then hides.
    for (ChatRawMessage raw : rawMsgs) {
      storeUserInfo(raw.userName, raw);
      if (collectBadges(raw.modes, raw.subscriptions, this.MoveState.settings.chatBadges))
      {
        ChatComponent xfn = new TextNode(raw.userName);
        // The line is built from a prefix that depends on whether the message is an action, the
        // shared component, the clickable name and the message text.
        ChatComponent xfn1 = new ChatMessage3(new StringBuilder(StringDecryptor.decrypt("", -224737591)).append(raw.action ? StringDecryptor.decrypt("", -1300290649) : StringDecryptor.decrypt("", -1126078862)).toString(), this.Blocks4, xfn, BooleanOptions.getChatText(raw.message));
        if (raw.action) {
          xfn1.getBadges().setEmphasis(Boolean.valueOf(true));
        }
        ChatComponent xfn2 = new TextNode(StringDecryptor.decrypt("", -73556556));
        xfn2.appendSibling(new ChatMessage3(StringDecryptor.decrypt("", 303180689)));
        // Each badge is preceded by a separator in the hover text shown over the user name.
        for (ChatComponent xfn4 : (List<ChatComponent>) ChatUserBadgeOverlay.collectBadges(raw.modes, raw.subscriptions, null)) {
          xfn2.withText(StringDecryptor.decrypt("", 395854903));
          xfn2.appendSibling(xfn4);
        }
        xfn.getBadges().setHoverAction(new OptionAttribute(OptionRegistry.SHOW_TEXT, (AbstractPair) xfn2));
        xfn.getBadges().setClickAction(new ModeEntry(KeyCode.TWITCH_USER_INFO, raw.userName));
        this.MoveState.gui.getChat().printChatMessage(xfn1);
      }
    }
  }
  
  @Override
  public void onChatTokens(String target, ChatTokenizedMessage[] tokenizedMsgs) {}
  
  /**
   * Creates an entry on first sight. Later calls overwrite only the subscriptions, modes and name
   * colour, so any other fields stay as they were.
   */
  private void storeUserInfo(String displayName, ChatRawMessage message)
  {
    ChatUserInfo info = (ChatUserInfo)this.userInfos.get(displayName);
    if (info == null) {
      info = new ChatUserInfo();
      info.displayName = displayName;
      this.userInfos.put(displayName, info);
    }
    info.subscriptions = message.subscriptions;
    info.modes = message.modes;
    info.nameColorARGB = message.nameColorARGB;
  }
  
  /**
   * Banned users are always hidden. Administrators, moderators and staff are always shown.
   * Otherwise subCount 0 shows everyone and 1 shows only subscribers, while any other value hides
   * ordinary users.
   */
  private boolean collectBadges(Set modes, Set subscriptions, int subCount)
  {
    if (modes.contains(ChatUserMode.TTV_CHAT_USERMODE_BANNED)) {
      return false;
    }
    if (modes.contains(ChatUserMode.TTV_CHAT_USERMODE_ADMINSTRATOR)) {
      return true;
    }
    if (modes.contains(ChatUserMode.TTV_CHAT_USERMODE_MODERATOR)) {
      return true;
    }
    if (modes.contains(ChatUserMode.TTV_CHAT_USERMODE_STAFF)) {
      return true;
    }
    if (subCount == 0) {
      return true;
    }
    if (subCount == 1) {
      return subscriptions.contains(ChatUserSubscription.TTV_CHAT_USERSUB_SUBSCRIBER);
    }
    return false;
  }
  
  @Override
  public void onUserUpdates(String channel, ChatUserInfo[] newUsers, ChatUserInfo[] departedUsers, ChatUserInfo[] updatedUsers)
  {
    // Departed users are removed first, so a name that is both departed and new ends up present.
    // Updated and new users replace any entry whole, unlike storeUserInfo.
    for (ChatUserInfo user : departedUsers) {
      this.userInfos.remove(user.displayName);
    }
    for (ChatUserInfo user : updatedUsers) {
      this.userInfos.put(user.displayName, user);
    }
    for (ChatUserInfo user : newUsers) {
      this.userInfos.put(user.displayName, user);
    }
  }
  
  @Override
  public void onChannelJoin(String target)
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", -1620049751));
  }
  
  @Override
  public void onChannelLeave(String target)
  {
    LOGGER.debug(MARKER, StringDecryptor.decrypt("", -1529204595));
    // Forgets every stored user once the channel is left.
    this.userInfos.clear();
  }
  
  @Override
  public void onChannelMessage(String target, String message) {}
  
  @Override
  public void onChannelReady() {}
  
  @Override
  public void onChannelClosed() {}
  
  @Override
  public void onChannelError(String error) {}
  
  @Override
  public void onChannelWarning(String warning) {}
  
  @Override
  public boolean isChannelActive()
  {
    // True only when the recorded channel equals the broadcaster's current channel name.
    if ((this.state != null) && (this.state.equals(this.ConfigDefaults.getChannelInfo().name))) {
      return true;
    }
    return false;
  }
  
  @Override
  public String getState()
  {
    return this.state;
  }
  
  @Override
  public ChatUserInfo getUserInfo(String displayName)
  {
    return (ChatUserInfo)this.userInfos.get(displayName);
  }
  
  @Override
  public void setState(String state)
  {
    // Sends the given text as a chat message to the channel recorded in state.
    this.ModuleRegistry2.sendMessage(this.state, state);
  }
  
  @Override
  public boolean isReadyState()
  {
    if ((Category2) && (this.ConfigDefaults.isInitialized())) {
      return true;
    }
    return false;
  }
  
  @Override
  public ErrorCode initLayout()
  {
    // Reports OS_TOO_OLD whenever native loading failed; otherwise it returns the broadcaster's
    // last error.
    return !Category2 ? ErrorCode.TTV_EC_OS_TOO_OLD : this.ConfigDefaults.getLastErrorCode();
  }
  
  @Override
  public boolean isFlagSet()
  {
    return this.EventUpdate;
  }
  
  @Override
  public void setFlag(boolean flag)
  {
    this.ChunkDefaults = flag;
    // Reapplies the volumes because the flag feeds isRecording.
    applySettings();
  }
  
  @Override
  public boolean isRecording()
  {
    boolean bool = this.MoveState.settings.toggleBehavior == 1;
    // Returns false only when Delegate is clear, gainLimit is positive, and (toggleBehavior == 1)
    // equals the stored flag. For example, toggleBehavior 1 with the flag set records at
    // gainLimit.
    if ((!this.Delegate) && (!(this.MoveState.settings.gainLimit <= 0.0F)) && 
      (bool == this.ChunkDefaults))
      return false;
    return true;
  }
  
  @Override
  public ServiceHolder getClassService()
  {
    return this.ClassService;
  }
  
  /**
   * Static package-private accessors that expose private fields to other classes in this package.
   */
  static Logger getLogger()
  {
    return LOGGER;
  }
  
  static TwitchStreamClient2 getConfigDefaults(TwitchStreamClient fauz)
  {
    return fauz.ConfigDefaults;
  }
  
  static ChatClient getModuleRegistry2(TwitchStreamClient fauz)
  {
    return fauz.ModuleRegistry2;
  }
  
  static void setClassService(TwitchStreamClient fauz, ServiceHolder holder)
  {
    fauz.ClassService = holder;
  }
  
  // Loads the native broadcast libraries; a failure leaves streaming unavailable.
  static {
    // Catching Throwable keeps a load failure from breaking class initialization. On non-Windows
    // platforms nothing is loaded and Category2 still becomes true.
    try {
      if (Environment.getPlatform() == DisplayState2.WINDOWS) {
        System.loadLibrary(StringDecryptor.decrypt("", 2124414507));
        
        System.loadLibrary(StringDecryptor.decrypt("", -1660712774));
        System.loadLibrary(StringDecryptor.decrypt("", -915419897));
        // A system property decides which of two libraries is loaded last.
        if (System.getProperty(StringDecryptor.decrypt("", 703839451)).contains(StringDecryptor.decrypt("", -1870977415))) {
          System.loadLibrary(StringDecryptor.decrypt("", 1142066078));
        }
        else
          System.loadLibrary(StringDecryptor.decrypt("", 310865840));
      }
      Category2 = true;
    }
    catch (Throwable e) {
      Category2 = false;
    }
  }
}
