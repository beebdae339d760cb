/*
 * Message-less unchecked exception that carries an ExecutionContext to the code that catches it.
 */
package GalvaLix;

public class ContextException extends RuntimeException {
    final ExecutionContext context;

    public ContextException(final ExecutionContext context) {
        super();
        this.context = context;
    }
}
