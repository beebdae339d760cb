// Stand-in for the game's command error for a bad argument.
package GalvaLix;

public class ArgumentException extends CommandException2 {
    public ArgumentException() {
        this("");
    }

    public ArgumentException(String message, Object... details) {
        super(message, details);
    }
}
