// Stand-in for the game's chat overlay placement: how far the chat is raised from its usual place.
package GalvaLix;

public class ChatDefaults {
    public static final ChatDefaults DEFAULTS = new ChatDefaults();
    public double offsetY;
}
