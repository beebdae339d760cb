// Replacement for the live-stream SDK's chat user: name, roles, subscriptions and name colour.
package tv.twitch.chat;

import java.util.Set;

public class ChatUserInfo {
    public String displayName;
    public Set modes, subscriptions;
    public int nameColorARGB;
}
