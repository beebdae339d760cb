// Stand-in for the chat overlay's vertical offset, as the chat reads it; nothing here moves it.
package GalvaLix;

public class ChatDefaults {
    public static final ChatDefaults DEFAULTS = new ChatDefaults();
    public float offsetY;
}
