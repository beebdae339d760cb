// Stand-in for the game's command error for a selector inside a text component.
package GalvaLix;

public class ComponentException extends CommandException2 {
    public ComponentException() {
        this("");
    }

    public ComponentException(String message, Object... details) {
        super(message, details);
    }
}
