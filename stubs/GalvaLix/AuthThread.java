// Stand-in for the game's server thread that asks the session service whether the client joined with this server id.
package GalvaLix;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

import java.math.BigInteger;

public class AuthThread extends Thread {
    private final SessionAuthenticator login;

    public AuthThread(SessionAuthenticator login, String name) {
        super(name);
        this.login = login;
    }

    @Override
    public void run() {
        GameProfile profile = SessionAuthenticator.getProfile(login);
        try {
            MinecraftServer server = SessionAuthenticator.getKeyServices(login);
            String hash = new BigInteger(CryptoUtil.computeServerHash(SessionAuthenticator.getServerId(login),
                    server.getKeyPair().getPublic(), SessionAuthenticator.getSharedSecret(login))).toString(16);
            GameProfile joined = server.getSessionService().hasJoinedServer(new GameProfile(null, profile.getName()), hash);
            // Failure ends here even in single player, where the game continues offline.
            if (joined != null) {
                SessionAuthenticator.setProfile(login, joined);
                SessionAuthenticator.setState(login, LoginState.LOGIN_READY);
            } else {
                login.sendMessage("Session not verified");
            }
        } catch (AuthenticationUnavailableException e) {
            login.sendMessage("Session service unreachable");
        }
    }
}
