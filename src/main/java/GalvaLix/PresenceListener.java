package GalvaLix;

import com.jagrosh.discordipc.IPCListener;

// The cheat client's listener for its desktop-presence connection.
public class PresenceListener implements IPCListener {

    public PresenceListener(EMPTY_TEXT client) {
    }
}
