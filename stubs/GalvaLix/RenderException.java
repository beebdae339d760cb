// Stand-in for the game's exception that carries a crash report up to where the report is written.
package GalvaLix;

public class RenderException extends RuntimeException {
    private final CrashReport report;

    public RenderException(CrashReport report) {
        super(report.getDescription(), report.getCause());
        this.report = report;
    }

    public CrashReport getReport() {
        return report;
    }
}
