package client.core.modules.GalvaLix;

// The game's dimensions by id, as the cheat client's modules compare them.
public class Level {
    public static final int OVERWORLD = 0;
}
