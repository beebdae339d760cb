// Replacement for the live-stream SDK's ways of splitting chat messages into tokens.
package tv.twitch.chat;

public enum ChatTokenizationOption {
    TTV_CHAT_TOKENIZATION_OPTION_NONE, TTV_CHAT_TOKENIZATION_OPTION_EMOTICON_URLS, TTV_CHAT_TOKENIZATION_OPTION_EMOTICON_TEXTURES
}
