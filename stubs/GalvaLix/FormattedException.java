// Stand-in for the game's wrong-usage command error.
package GalvaLix;

public class FormattedException extends CommandException2 {
    public FormattedException() {
        this("");
    }

    public FormattedException(String message, Object... details) {
        super(message, details);
    }
}
