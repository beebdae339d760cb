// Stand-in for the game's exception that carries a crash report, under another name (see RenderException).
package GalvaLix;

public class ReportedException extends RenderException {
    public final ErrorReport report;

    public ReportedException(ErrorReport report) {
        super(report);
        this.report = report;
    }
}
