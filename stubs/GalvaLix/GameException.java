// Stand-in for the game's live stream that could not start: it does nothing and keeps why.
package GalvaLix;

import GalvaLix.stream.ModuleManager;

public class GameException implements ModuleManager {
    private final Throwable cause;

    public GameException(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
