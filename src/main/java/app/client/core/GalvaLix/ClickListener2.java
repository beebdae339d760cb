/*
 * Signs a user in with a name and password through the authlib Yggdrasil service, then stores the
 * resulting AuthSession in the cleanupSlot field of GameClient2.stage(), replacing any earlier
 * session.
 */
package app.client.core.GalvaLix;

import GalvaLix.*;

import com.mojang.authlib.Agent;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import java.net.Proxy;

public class ClickListener2 {

    /**
     * Each call builds its own service with no proxy, and the credentials must be set before logIn
     * is called.
     */
    public static void login(String username, String password) {
        YggdrasilAuthenticationService service = new YggdrasilAuthenticationService(Proxy.NO_PROXY, StringDecryptor.decrypt("", 1876579026));

        YggdrasilUserAuthentication auth = new YggdrasilUserAuthentication(service, Agent.MINECRAFT);

        auth.setUsername(username);
        auth.setPassword(password);

        try {
            auth.logIn();

            // The name and id come from the selected profile rather than from the arguments, so
            // the stored name can differ from the one typed in.
            String usrname = auth.getSelectedProfile().getName();
            String uuid = auth.getSelectedProfile().getId().toString();
            String accessToken = auth.getAuthenticatedToken();

            GameClient2.stage().cleanupSlot = new AuthSession(usrname, uuid, accessToken, StringDecryptor.decrypt("", -385570834));
        } catch (Exception exception) {
            // Login failed: fall back to a session built from the given name only
            GameClient2.stage().cleanupSlot = new AuthSession(username, StringDecryptor.decrypt("", -576707376), StringDecryptor.decrypt("", 1525312222), StringDecryptor.decrypt("", 1388185414));
        }

    }

}
