/*
 * Unchecked exception whose message is a StringDecryptor prefix followed by every string of the
 * message array joined with a StringDecryptor separator, keeping the cause.
 */
package GalvaLix;

public class ArgumentMessageException extends RuntimeException {
    private static final long serialVersionUID = 6746871885265039462L;

    ArgumentMessageException(final String[] message, final Exception cause) {
        super(new StringBuilder(StringDecryptor.decrypt("", 2048529316)).append(String.join(StringDecryptor.decrypt("", 15490922), message)).toString(), cause);
    }
}
