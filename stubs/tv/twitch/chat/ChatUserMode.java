// Replacement for the live-stream SDK's chat user roles.
package tv.twitch.chat;

public enum ChatUserMode {
    TTV_CHAT_USERMODE_ADMINSTRATOR, TTV_CHAT_USERMODE_BANNED, TTV_CHAT_USERMODE_BROADCASTER, TTV_CHAT_USERMODE_MODERATOR,
    TTV_CHAT_USERMODE_STAFF
}
