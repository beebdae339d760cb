// Replacement for the live-stream SDK's chat user subscriptions.
package tv.twitch.chat;

public enum ChatUserSubscription {
    TTV_CHAT_USERSUB_SUBSCRIBER, TTV_CHAT_USERSUB_TURBO
}
