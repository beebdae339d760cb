// Stand-in for the game's stream sign-in thread: asks the stream service about the session's token and, when the
// service knows it, signs the broadcast wrapper and the chat in with it. The service's address is not kept here, as
// the service is out of reach: the request fails and is logged.
package GalvaLix;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.mojang.authlib.properties.Property;

import java.net.URL;
import java.net.URLEncoder;

import org.apache.commons.io.IOUtils;

import tv.twitch.AuthToken;

class ConnectionThread extends Thread {
    private static final String SERVICE = "";
    private final TwitchStreamClient client;
    private final Property token;

    // The service's answer: whether it knows the token, and whose channel it opens.
    static class TokenInfo {
        boolean valid;
        String userName;
    }

    ConnectionThread(TwitchStreamClient client, String name, Property token) {
        super(name);
        this.client = client;
        this.token = token;
    }

    public void run() {
        try {
            URL url = new URL(SERVICE + URLEncoder.encode(token.getValue(), "UTF-8"));
            TokenInfo info = new Gson().fromJson(IOUtils.toString(url, Charsets.UTF_8), TokenInfo.class);
            if (info == null || !info.valid) {
                TwitchStreamClient.setClassService(client, ServiceHolder.REMOTE);
                return;
            }
            AuthToken auth = new AuthToken();
            auth.data = token.getValue();
            TwitchStreamClient2 broadcast = TwitchStreamClient.getConfigDefaults(client);
            broadcast.login(info.userName, auth);
            broadcast.initializeCore();
            ChatClient chat = TwitchStreamClient.getModuleRegistry2(client);
            chat.userName = info.userName;
            chat.setAuthToken(auth);
            chat.connect();
        } catch (Exception e) {
            TwitchStreamClient.getLogger().error(TwitchStreamClient.MARKER, e.toString());
        }
    }
}
