/*
 * Handles the packets a client receives while logging in to a server, as a ValueVisitor that the
 * packet handler calls once per incoming value. An encryption request starts the handshake: a
 * fresh secret key and a server hash are made, the player's session joins the server through the
 * session service, and the key is sent back. A login result saves the profile, switches the packet
 * handler's state and hands further packets to a ServerLoginListener. ChatPacket and PlayerLimit
 * values are passed to the packet handler, and an AbstractPair opens a menu screen.
 */
package GalvaLix;

import app.core.chat.GalvaLix.ChatMessage3;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.authlib.exceptions.InvalidCredentialsException;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.math.BigInteger;
import java.security.PublicKey;

import javax.crypto.SecretKey;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoginSessionHandler implements ValueVisitor {
   private static final Logger logger = LogManager.getLogger();
   private final GameClient2 minecraft;
   private final BaseScreen2 connection;
   private final PacketHandler packetHandler;
   /**
    * Set only when a LoginResult arrives, then passed to the next listener.
    */
   private GameProfile profile;

   public LoginSessionHandler(PacketHandler packetHandler, GameClient2 minecraft, BaseScreen2 connection) {
      super();
      this.packetHandler = packetHandler;
      this.minecraft = minecraft;
      this.connection = connection;
   }

   @Override
   public void visit(ChatPacket holder) {
      this.packetHandler.handle(holder.getValue());
   }

   @Override
   public void visit(PlayerLimit event) {
      // Once the packet handler reports ready, later PlayerLimit values are dropped.
      if (!this.packetHandler.isReady()) {
         this.packetHandler.handle(event.getValue());
      }

   }

   @Override
   public void visit(ServerEncryptionRequest request) {
      SecretKey secretKey = CryptoUtil.generateKey();
      String serverId = request.getServerId();
      PublicKey publicKey = request.getPublicKey();
      // BigInteger reads the digest as signed, so a digest whose first byte is 0x80 or above gives
      // a hex string starting with '-', and leading zero bytes are dropped.
      String serverHash = (new BigInteger(CryptoUtil.computeServerHash(serverId, publicKey, secretKey))).toString(16);
      if (this.minecraft.getNetworkHandler() != null && this.minecraft.getNetworkHandler().isEnabled()) {
         // Already connected: a failed join is only logged and the login goes on
         try {
            this.sessionService().joinServer(this.minecraft.getSession().getProfile(), this.minecraft.getSession().getAccessToken(), serverHash);
         } catch (AuthenticationException e) {
            logger.warn(StringDecryptor.decrypt("", -1044929829));
         }
      } else {
         // Not connected: each auth failure is passed to the packet handler as a message and
         // returns before the key is sent.
         try {
            this.sessionService().joinServer(this.minecraft.getSession().getProfile(), this.minecraft.getSession().getAccessToken(), serverHash);
         } catch (AuthenticationUnavailableException e) {
            this.packetHandler.handle(new ChatMessage3(StringDecryptor.decrypt("", 31802701), new ChatMessage3(StringDecryptor.decrypt("", 400000475))));
            return;
         } catch (InvalidCredentialsException e) {
            this.packetHandler.handle(new ChatMessage3(StringDecryptor.decrypt("", -1146650616), new ChatMessage3(StringDecryptor.decrypt("", 466314035))));
            return;
         } catch (AuthenticationException e) {
            this.packetHandler.handle(new ChatMessage3(StringDecryptor.decrypt("", -2047433646), e.getMessage()));
            return;
         }
      }

      // Reached only after a successful join, or after any join attempt while connected; the
      // listener gets this handler and the same secret key.
      this.packetHandler.sendPacket(new EncryptionRequestPacket(secretKey, publicKey, request.getNonce()), new EncryptionKeyListener(this, secretKey));
   }

   private MinecraftSessionService sessionService() {
      return this.minecraft.getSessionService();
   }

   @Override
   public void visit(LoginResult result) {
      this.profile = result.getProfile();
      // The state is set first, then a ServerLoginListener with the saved profile takes over from
      // this handler.
      this.packetHandler.setState(MessageType.LOGIN);
      this.packetHandler.setListener(new ServerLoginListener(this.minecraft, this.connection, this.packetHandler, this.profile));
   }

   @Override
   public void accept(AbstractPair packet) {
      this.minecraft.displayScreen(new MenuScreen4(this.connection, StringDecryptor.decrypt("", 221164217), packet));
   }

   /**
    * Static access to the private packet handler.
    */
   static PacketHandler getPacketHandler(LoginSessionHandler handler) {
      return handler.packetHandler;
   }
}
