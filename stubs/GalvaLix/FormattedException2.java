// Stand-in for the game's invalid-number command error.
package GalvaLix;

public class FormattedException2 extends CommandException2 {
    public FormattedException2() {
        this("");
    }

    public FormattedException2(String message, Object... details) {
        super(message, details);
    }
}
