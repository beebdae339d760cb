// Replacement for the live-stream SDK's chat message as sent, with its sender's roles.
package tv.twitch.chat;

import java.util.Set;

public class ChatRawMessage {
    public String userName, message;
    public boolean action;
    public Set modes, subscriptions;
    public int nameColorARGB;
}
