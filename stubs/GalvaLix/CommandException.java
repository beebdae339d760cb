// Stand-in for the game's player-not-found command error.
package GalvaLix;

public class CommandException extends CommandException2 {
    public CommandException() {
        this("");
    }

    public CommandException(String message, Object... details) {
        super(message, details);
    }
}
