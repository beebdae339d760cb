/*
 * Runs one client connection through a login handshake as a state machine driven by tick and
 * incoming packets. onPacket stores the announced profile and either sends an encryption request
 * or marks the login ready. onMessage checks the echoed verify token, turns on encryption with the
 * decrypted shared secret and starts an AuthThread. tick runs attemptLogin once the state is
 * LOGIN_READY, and holds back registration while a player with the same UUID is still online. Each
 * packet handler rejects calls made in the wrong state through Validate.validState, and static
 * accessors expose the private fields to other classes in the package.
 */
package GalvaLix;

import com.google.common.base.Charsets;
import com.mojang.authlib.GameProfile;

import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SessionAuthenticator
implements EventListener,
Tickable2 {
    /**
     * Shared by every instance, so each auth thread gets a distinct, increasing number in its
     * name.
     */
    private static final AtomicInteger threadCounter = new AtomicInteger(0);
    private static final Logger logger = LogManager.getLogger();
    private static final Random random = new SecureRandom();
    /**
     * Four random bytes per connection, filled in the constructor from the shared SecureRandom and
     * sent in the encryption request; onMessage compares the client's decrypted copy against them.
     */
    private final byte[] verifyToken = new byte[4];
    private final MinecraftServer sessionKeys;
    public final PacketHandler connection;
    /**
     * Every packet handler checks this before acting, and tick branches on it.
     */
    private LoginState state = LoginState.INITIAL;
    /**
     * The check is done before the increment, so the first tick compares 0 and the 601st compares
     * 600; the message goes out only once, because the counter keeps rising past 600.
     */
    private int tickCounter;
    private GameProfile profile;
    private String serverId = StringDecryptor.decrypt("", 1133608454);
    private SecretKey sharedSecret;
    /**
     * Kept only while a player with the same UUID is still online; tick passes it to
     * registerPlayer once that player is gone.
     */
    private AutoWalkModule pendingPacket;

    public SessionAuthenticator(MinecraftServer server, PacketHandler packetHandler) {
        this.sessionKeys = server;
        this.connection = packetHandler;
        random.nextBytes(this.verifyToken);
    }

    @Override
    public void tick() {
        if (this.state == LoginState.LOGIN_READY) {
            this.attemptLogin();
        } else if (this.state == LoginState.PENDING_LOGIN && this.sessionKeys.getPlayerManager().getPlayerByUuid(this.profile.getId()) == null) {
            this.state = LoginState.LOGIN_READY;
            this.sessionKeys.getPlayerManager().registerPlayer(this.connection, this.pendingPacket);
            this.pendingPacket = null;
        }
        // give up once the login has taken 600 ticks
        if (this.tickCounter++ == 600) {
            this.sendMessage(StringDecryptor.decrypt("", 910551699));
        }
    }

    /**
     * Logs the message together with describeProfile, then sends a ChatPacket wrapping the text
     * followed by the TextNode itself; any exception is logged instead of thrown, so callers such
     * as tick carry on.
     */
    public void sendMessage(String message) {
        try {
            logger.info(new StringBuilder(StringDecryptor.decrypt("", -1114615474)).append(this.describeProfile()).append(StringDecryptor.decrypt("", -542212248)).append(message).toString());
            TextNode textNode = new TextNode(message);
            this.connection.sendPacket(new ChatPacket(textNode));
            this.connection.sendPacket(textNode);
        }
        catch (Exception e) {
            logger.error(StringDecryptor.decrypt("", 1109142966), e);
        }
    }

    public void attemptLogin() {
        // GameProfile treats a profile as incomplete when its id is missing or its name is blank;
        // such profiles get a UUID derived from the name.
        if (!this.profile.isComplete()) {
            this.profile = this.offlineProfile(this.profile);
        }
        // A null result means authentication passed; any other value is the text sent to the
        // client.
        String s = this.sessionKeys.getPlayerManager().authenticate(this.connection.getSessionId(), this.profile);
        if (s != null) {
            this.sendMessage(s);
        } else {
            this.state = LoginState.LOGGED_IN;
            if (this.sessionKeys.getMaxPlayers() >= 0 && !this.connection.isReady()) {
                this.connection.connect(new PlayerLimit(this.sessionKeys.getMaxPlayers()), new ConnectionListener(this));
            }
            this.connection.sendPacket(new LoginResult(this.profile));
            // If a player with this UUID is already present, registration is postponed to tick
            // through PENDING_LOGIN; otherwise it happens right away.
            if (this.sessionKeys.getPlayerManager().getPlayerByUuid(this.profile.getId()) != null) {
                this.state = LoginState.PENDING_LOGIN;
                this.pendingPacket = this.sessionKeys.getPlayerManager().createPendingPacket(this.profile);
            } else {
                this.sessionKeys.getPlayerManager().registerPlayer(this.connection, this.sessionKeys.getPlayerManager().createPendingPacket(this.profile));
            }
        }
    }

    @Override
    public void accept(AbstractPair status) {
        logger.info(new StringBuilder(String.valueOf(this.describeProfile())).append(StringDecryptor.decrypt("", -724929881)).append(status.getLabel()).toString());
    }

    public String describeProfile() {
        // Gives the profile text followed by the session id once a profile has arrived, and only
        // the session id before that.
        return this.profile != null ? new StringBuilder(String.valueOf(this.profile.toString())).append(StringDecryptor.decrypt("", 2039280254)).append(this.connection.getSessionId().toString()).append(StringDecryptor.decrypt("", -1152933344)).toString() : String.valueOf(this.connection.getSessionId());
    }

    @Override
    public void onPacket(ProfileEntry entry) {
        Validate.validState(this.state == LoginState.INITIAL, StringDecryptor.decrypt("", -322067713), new Object[0]);
        this.profile = entry.getProfile();
        // The encryption step is used only in online mode and only when the connection is not
        // already ready; in all other cases the login skips straight to LOGIN_READY.
        if (this.sessionKeys.isOnlineMode() && !this.connection.isReady()) {
            this.state = LoginState.AWAITING_ENCRYPTION;
            this.connection.sendPacket(new ServerEncryptionRequest(this.serverId, this.sessionKeys.getKeyPair().getPublic(), this.verifyToken));
        } else {
            this.state = LoginState.LOGIN_READY;
        }
    }

    @Override
    public void onMessage(EncryptionRequestPacket packet) {
        Validate.validState(this.state == LoginState.AWAITING_ENCRYPTION, StringDecryptor.decrypt("", -1427950843), new Object[0]);
        PrivateKey key = this.sessionKeys.getKeyPair().getPrivate();
        // A token mismatch throws and leaves the state at AWAITING_ENCRYPTION.
        if (!Arrays.equals(this.verifyToken, packet.decryptVerifyToken(key))) {
            throw new IllegalStateException(StringDecryptor.decrypt("", 13355302));
        }
        this.sharedSecret = packet.decryptSharedSecret(key);
        this.state = LoginState.ENCRYPTED;
        this.connection.enableEncryption(this.sharedSecret);
        new AuthThread(this, new StringBuilder(StringDecryptor.decrypt("", -735273544)).append(threadCounter.incrementAndGet()).toString()).start();
    }

    // name-based UUID for profiles that are not complete
    protected GameProfile offlineProfile(GameProfile profile) {
        // nameUUIDFromBytes hashes a fixed prefix plus the UTF-8 name, so the same name always
        // maps to the same UUID.
        UUID uuid = UUID.nameUUIDFromBytes(new StringBuilder(StringDecryptor.decrypt("", -175138030)).append(profile.getName()).toString().getBytes(Charsets.UTF_8));
        return new GameProfile(uuid, profile.getName());
    }

    /**
     * Static package-level accessors let other classes read and set this handler's private fields.
     */
    static MinecraftServer getKeyServices(SessionAuthenticator sessionAuthenticator) {
        return sessionAuthenticator.sessionKeys;
    }

    static GameProfile getProfile(SessionAuthenticator sessionAuthenticator) {
        return sessionAuthenticator.profile;
    }

    static String getServerId(SessionAuthenticator sessionAuthenticator) {
        return sessionAuthenticator.serverId;
    }

    static SecretKey getSharedSecret(SessionAuthenticator sessionAuthenticator) {
        return sessionAuthenticator.sharedSecret;
    }

    static void setProfile(SessionAuthenticator sessionAuthenticator, GameProfile gameProfile) {
        sessionAuthenticator.profile = gameProfile;
    }

    static Logger getLogger() {
        return logger;
    }

    static void setState(SessionAuthenticator sessionAuthenticator, LoginState loginState) {
        sessionAuthenticator.state = loginState;
    }
}
