// Stand-in for the game's entity-not-found command error.
package GalvaLix;

public class SelectorException extends CommandException2 {
    public SelectorException() {
        this("");
    }

    public SelectorException(String message, Object... details) {
        super(message, details);
    }
}
