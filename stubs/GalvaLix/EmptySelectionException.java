// Stand-in for the game's command error for a selector that picked nothing.
package GalvaLix;

public class EmptySelectionException extends CommandException2 {
    public EmptySelectionException() {
        this("");
    }

    public EmptySelectionException(String message, Object... details) {
        super(message, details);
    }
}
