/*
 * A checked exception that carries only a message string.
 */
package GalvaLix;

public class LookupException extends Exception {
    public LookupException(String message) {
        super(message);
    }
}
