// Stand-in for the game's exception that carries a crash report.
package GalvaLix;

public class ReportedException extends RuntimeException {

    public final ErrorReport report;

    public ReportedException(ErrorReport report) {
        super(report.description, report.cause);
        this.report = report;
    }
}
