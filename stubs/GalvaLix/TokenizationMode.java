// Stand-in for the game's choice of how stream-chat messages are split: not at all, emoticon links, emoticon textures.
package GalvaLix;

public enum TokenizationMode {
    NONE, URLS, TEXTURES
}
