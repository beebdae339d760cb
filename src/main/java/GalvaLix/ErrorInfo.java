/*
 * Holds a name with a message built from a cause: a fixed text for null, a text built from a
 * Throwable's simple class name and message, and otherwise the cause's toString.
 */
package GalvaLix;

class ErrorInfo {

    private final String name;
    private final String message;

    public ErrorInfo(String name, Object cause) {
        this.name = name;
        if (cause == null)
            this.message = StringDecryptor.decrypt("", -486128179);
        else if (cause instanceof Throwable) {
            Throwable e = (Throwable) cause;
            // A Throwable with no message appends the text "null" here, as string concatenation
            // does.
            this.message = StringDecryptor.decrypt("", 249753415) + e.getClass().getSimpleName() + StringDecryptor.decrypt("", 1119365394) + e.getMessage();
        } else
            this.message = cause.toString();
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

}
