// Stand-in for the game's crash report under another name: the first commit's CrashReport.
package GalvaLix;

public class ErrorReport extends CrashReport {
    public ErrorReport(String description, Throwable cause) {
        super(description, cause);
    }

    public static ErrorReport create(Throwable cause, String description) {
        return new ErrorReport(description, cause);
    }

    public static ErrorReport forThrowable(Throwable cause, String description) {
        return create(cause, description);
    }

    public StackReport getMessage(String name) {
        return addCategory(name);
    }

    public StackReport makeCategory(String name) {
        return addCategory(name);
    }
}
