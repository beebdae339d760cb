// Stand-in for the game's wrong-usage command error under the name some commands use.
package GalvaLix;

public class UsageException extends FormattedException {
    public UsageException() {
        this("");
    }

    public UsageException(String message, Object... details) {
        super(message, details);
    }
}
