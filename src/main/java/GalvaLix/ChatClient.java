/*
 * Wraps the Twitch SDK's Core and Chat objects in a single connection that moves through
 * ConnectionState values, and every public operation checks that state first. connect initializes
 * Core with clientId and then Chat with a tokenization option and chatListener. joinChannel,
 * leaveChannel and sendMessage pass work to a ChannelHandler stored per channel name. State
 * changes and emoticon-data changes are reported to an optional ConnectionHandler. The expected
 * order is connect, then joinChannel, then sendMessage with regular flushEvents calls, then
 * disconnect or waitUntilReady.
 */
package GalvaLix;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tv.twitch.AuthToken;
import tv.twitch.Core;
import tv.twitch.ErrorCode;
import tv.twitch.StandardCoreAPI;
import tv.twitch.chat.Chat;
import tv.twitch.chat.ChatEmoticonData;
import tv.twitch.chat.ChatTokenizationOption;
import tv.twitch.chat.IChatAPIListener;
import tv.twitch.chat.StandardChatAPI;

public class ChatClient {
   private static final Logger log = LogManager.getLogger();
   /**
    * Receives onEventState, onChannelReady and onChannelClosed. It may be null, so each call site
    * checks for null and catches exceptions.
    */
   protected ConnectionHandler connectionState = null;
   protected String chatTag = StringDecryptor.decrypt("", 1183254197);
   protected String clientId = StringDecryptor.decrypt("", -993515965);
   protected String userName = StringDecryptor.decrypt("", -485988702);
   protected Core core = null;
   protected Chat chat = null;
   /**
    * Gates every operation: connect needs DISCONNECTED, and joins, leaves, sends and disconnect
    * need CONNECTED.
    */
   protected ConnectionState currentState = ConnectionState.DISCONNECTED;
   protected AuthToken authToken = new AuthToken();
   /**
    * Raw map from channel name to ChannelHandler, so values are cast on every lookup.
    */
   protected HashMap channelHandlers = new HashMap();
   protected int bufferSize = 128;
   protected TokenizationMode tokenizationMode = TokenizationMode.NONE;
   /**
    * Copied from tokenizationMode during connect, so changing tokenizationMode later does not
    * affect downloadEmoticons for the current session.
    */
   protected TokenizationMode lastTokenizationMode = TokenizationMode.NONE;
   /**
    * Null means no emoticon data is loaded, and loadEmoticonData and clearEmoticons use that as
    * their guard.
    */
   protected ChatEmoticonData emoticonData = null;
   protected int messageQueueSize = 500;
   protected int timeoutMs = 2000;
   /**
    * Built with this client and handed to chat.initialize in connect.
    */
   protected IChatAPIListener chatListener = new ChatEventListener(this);
   private static int[] ordinalMap;

   // Lazily built lookup from TokenizationMode ordinals to switch cases.
   static int[] tokenizationOrdinals() {
      int[] ordinalArray = ordinalMap;
      if(ordinalArray != null) {
         return ordinalArray;
      } else {
         // Any entry not set below stays 0, and no case in connect matches 0, so no tokenization
         // option is added for it.
         int[] ordinalArray2 = new int[TokenizationMode.values().length];

         try {
            // For example, URLS maps to 2, which makes connect add
            // TTV_CHAT_TOKENIZATION_OPTION_EMOTICON_URLS.
            ordinalArray2[TokenizationMode.NONE.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinalArray2[TokenizationMode.TEXTURES.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
            ;
         }

         try {
            ordinalArray2[TokenizationMode.URLS.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
            ;
         }

         ordinalMap = ordinalArray2;
         return ordinalArray2;
      }
   }

   public void setConnectionState(ConnectionHandler state) {
      this.connectionState = state;
   }

   public void setAuthToken(AuthToken token) {
      this.authToken = token;
   }

   public void setClientId(String id) {
      this.clientId = id;
   }

   public void setChatTag(String tag) {
      this.chatTag = tag;
   }

   public ConnectionState getCurrentState() {
      return this.currentState;
   }

   /**
    * Unknown channels give false, and known ones count only when their handler reports CONNECTED.
    */
   public boolean isChannelConnected(String channel) {
      if(!this.channelHandlers.containsKey(channel)) {
         return false;
      } else {
         ChannelHandler handler = (ChannelHandler)this.channelHandlers.get(channel);
         return handler.getState() == ChannelState.CONNECTED;
      }
   }

   /**
    * An unknown channel also gives DISCONNECTED, so callers cannot tell a channel never joined
    * from one that dropped.
    */
   public ChannelState getChannelInfo(String channel) {
      if(!this.channelHandlers.containsKey(channel)) {
         return ChannelState.DISCONNECTED;
      } else {
         ChannelHandler handler = (ChannelHandler)this.channelHandlers.get(channel);
         return handler.getState();
      }
   }

   public ChatClient() {
      // Reuses an existing Core instance if there is one, while Chat is always created fresh for
      // this client.
      this.core = Core.getInstance();
      if(this.core == null) {
         this.core = new Core(new StandardCoreAPI());
      }

      this.chat = new Chat(new StandardChatAPI());
   }

   public boolean connect() {
      if(this.currentState != ConnectionState.DISCONNECTED) {
         return false;
      } else {
         // CONNECTING is set before initialization so the ConnectionHandler sees the attempt. Each
         // failure path then sets it back to DISCONNECTED, so connect can be called again.
         this.setCurrentState(ConnectionState.CONNECTING);
         ErrorCode result = this.core.initialize(this.clientId, (String)null);
         if(ErrorCode.failed(result)) {
            this.setCurrentState(ConnectionState.DISCONNECTED);
            String error = ErrorCode.getString(result);
            this.logError(String.format(StringDecryptor.decrypt("", 1371264430), new Object[]{error}));
            return false;
         } else {
            this.lastTokenizationMode = this.tokenizationMode;
            HashSet tokenizationOptions = new HashSet();
            switch(tokenizationOrdinals()[this.tokenizationMode.ordinal()]) {
            case 1:
               tokenizationOptions.add(ChatTokenizationOption.TTV_CHAT_TOKENIZATION_OPTION_NONE);
               break;
            case 2:
               tokenizationOptions.add(ChatTokenizationOption.TTV_CHAT_TOKENIZATION_OPTION_EMOTICON_URLS);
               break;
            case 3:
               tokenizationOptions.add(ChatTokenizationOption.TTV_CHAT_TOKENIZATION_OPTION_EMOTICON_TEXTURES);
            }

            ErrorCode chatResult = this.chat.initialize(tokenizationOptions, this.chatListener);
            if(ErrorCode.failed(chatResult)) {
               // Undoes the successful core.initialize so the next connect starts from an
               // uninitialized Core.
               this.core.shutdown();
               this.setCurrentState(ConnectionState.DISCONNECTED);
               String error = ErrorCode.getString(chatResult);
               this.logError(String.format(StringDecryptor.decrypt("", 1436693267), new Object[]{error}));
               return false;
            } else {
               this.setCurrentState(ConnectionState.CONNECTED);
               return true;
            }
         }
      }
   }

   public boolean joinChannel(String channel) {
      return this.joinChannel(channel, false);
   }

   /**
    * The reconnect flag is passed through unchanged to ChannelHandler.join.
    */
   protected boolean joinChannel(String channel, boolean isSentFromReconnect) {
      if(this.currentState != ConnectionState.CONNECTED) {
         return false;
      } else if(this.channelHandlers.containsKey(channel)) {
         this.logError(StringDecryptor.decrypt("", 676488641) + channel);
         return false;
      } else if(channel != null && !channel.equals(StringDecryptor.decrypt("", -653003303))) {
         ChannelHandler handler = new ChannelHandler(this, channel);
         // The handler is stored before join runs and removed if join fails, so a failed join does
         // not make the next attempt look like a duplicate.
         this.channelHandlers.put(channel, handler);
         boolean joined = handler.join(isSentFromReconnect);
         if(!joined) {
            this.channelHandlers.remove(channel);
         }

         return joined;
      } else {
         return false;
      }
   }

   public boolean leaveChannel(String channel) {
      if(this.currentState != ConnectionState.CONNECTED) {
         return false;
      } else if(!this.channelHandlers.containsKey(channel)) {
         this.logError(StringDecryptor.decrypt("", -454175981) + channel);
         return false;
      } else {
         ChannelHandler handler = (ChannelHandler)this.channelHandlers.get(channel);
         // The map entry is left in place here, whatever leave returns.
         return handler.leave();
      }
   }

   /**
    * Success moves to DISCONNECTING rather than DISCONNECTED, and Core is not shut down here.
    * Emoticon data is cleared before the state change, so onChannelClosed fires first.
    */
   public boolean disconnect() {
      if(this.currentState != ConnectionState.CONNECTED) {
         return false;
      } else {
         ErrorCode result = this.chat.shutdown();
         if(ErrorCode.failed(result)) {
            String error = ErrorCode.getString(result);
            this.logError(String.format(StringDecryptor.decrypt("", 2114274210), new Object[]{error}));
            return false;
         } else {
            this.clearEmoticons();
            this.setCurrentState(ConnectionState.DISCONNECTING);
            return true;
         }
      }
   }

   /**
    * Blocks the caller. If disconnect fails, or the state is CONNECTING, the state is not
    * DISCONNECTING and nothing waits. Otherwise it polls every 200 ms until some other code sets
    * DISCONNECTED, ignoring interrupts.
    */
   public void waitUntilReady() {
      if(this.getCurrentState() != ConnectionState.DISCONNECTED) {
         this.disconnect();
         if(this.getCurrentState() == ConnectionState.DISCONNECTING) {
            while(this.getCurrentState() != ConnectionState.DISCONNECTED) {
               try {
                  Thread.sleep(200L);
                  // Flushing each pass lets the chat library deliver the events that end the wait.
                  this.flushEvents();
               } catch (InterruptedException e) {
                  ;
               }
            }
         }
      }

   }

   public void flushEvents() {
      // Skipped when DISCONNECTED. Errors are only logged, so callers get no failure signal.
      if(this.currentState != ConnectionState.DISCONNECTED) {
         ErrorCode result = this.chat.flushEvents();
         if(ErrorCode.failed(result)) {
            String error = ErrorCode.getString(result);
            this.logError(String.format(StringDecryptor.decrypt("", 2143525928), new Object[]{error}));
         }

      }
   }

   public boolean sendMessage(String channel, String message) {
      if(this.currentState != ConnectionState.CONNECTED) {
         return false;
      } else if(!this.channelHandlers.containsKey(channel)) {
         this.logError(StringDecryptor.decrypt("", -923104699) + channel);
         return false;
      } else {
         ChannelHandler handler = (ChannelHandler)this.channelHandlers.get(channel);
         // Returns whatever the handler reports, so a known but unjoined channel is decided by
         // ChannelHandler.
         return handler.sendMessage(message);
      }
   }

   protected void setCurrentState(ConnectionState nextState) {
      // Setting the current state again fires no callback.
      if(nextState != this.currentState) {
         this.currentState = nextState;

         try {
            if(this.connectionState != null) {
               this.connectionState.onEventState(nextState);
            }
         } catch (Exception e) {
            this.logError(e.toString());
         }

      }
   }

   protected void downloadEmoticons() {
      // Downloads only when the session was connected with emoticon tokenization and no data is
      // held yet. A failure is logged and can be retried by calling again.
      if(this.lastTokenizationMode != TokenizationMode.NONE && this.emoticonData == null) {
         ErrorCode result = this.chat.downloadEmoticonData();
         if(ErrorCode.failed(result)) {
            String error = ErrorCode.getString(result);
            this.logError(String.format(StringDecryptor.decrypt("", -923244401), new Object[]{error}));
         }

      }
   }

   protected void loadEmoticonData() {
      if(this.emoticonData == null) {
         // The object is allocated before chat.getEmoticonData fills it, and onChannelReady fires
         // only if that call succeeds.
         this.emoticonData = new ChatEmoticonData();
         ErrorCode result = this.chat.getEmoticonData(this.emoticonData);
         if(ErrorCode.succeeded(result)) {
            try {
               if(this.connectionState != null) {
                  this.connectionState.onChannelReady();
               }
            } catch (Exception e) {
               this.logError(e.toString());
            }
         } else {
            this.logError(StringDecryptor.decrypt("", -2027540669) + ErrorCode.getString(result));
         }

      }
   }

   protected void clearEmoticons() {
      if(this.emoticonData != null) {
         ErrorCode result = this.chat.clearEmoticonData();
         // emoticonData is reset only after the library confirms the clear. On failure it stays
         // set, so a later call tries again.
         if(ErrorCode.succeeded(result)) {
            this.emoticonData = null;

            try {
               if(this.connectionState != null) {
                  this.connectionState.onChannelClosed();
               }
            } catch (Exception e) {
               this.logError(e.toString());
            }
         } else {
            this.logError(StringDecryptor.decrypt("", 190600918) + ErrorCode.getString(result));
         }

      }
   }

   protected void logError(String error) {
      // The error text is passed as a format argument together with TwitchStreamClient.MARKER.
      log.error(TwitchStreamClient.MARKER, StringDecryptor.decrypt("", 399377055), new Object[]{error});
   }
}
