// Stand-in for the game's unknown-command error.
package GalvaLix;

public class UnknownCommandException extends CommandException2 {
    public UnknownCommandException() {
        // Empty message here; the game's default uses its not-found translation key.
        this("");
    }

    public UnknownCommandException(String message, Object... details) {
        super(message, details);
    }
}
