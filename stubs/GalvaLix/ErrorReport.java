// Stand-in for the game's crash report: a description, the cause and named sections of details.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class ErrorReport {

    public final String description;
    public final Throwable cause;
    public final List<StackReport> sections = new ArrayList<>();

    public ErrorReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public static ErrorReport create(Throwable cause, String description) {
        return new ErrorReport(description, cause);
    }

    public StackReport makeCategory(String name) {
        StackReport section = new StackReport(name);
        sections.add(section);
        return section;
    }

    public StackReport addCategory(String name) {
        return makeCategory(name);
    }
}
