// Stand-in for the game's command error: a message key and its arguments.
package GalvaLix;

public class CommandException2 extends Exception {
    private final Object[] details;

    public CommandException2(String message, Object... details) {
        super(message);
        this.details = details;
    }

    public Object[] getDetails() {
        return details;
    }
}
