// Stand-in for the game's command error for a command that could not be carried out.
package GalvaLix;

public class CommandFailureException extends CommandException2 {
    public CommandFailureException() {
        this("");
    }

    public CommandFailureException(String message, Object... details) {
        super(message, details);
    }
}
