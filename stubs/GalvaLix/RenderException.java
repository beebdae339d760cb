// Stand-in for the game's exception that carries a crash report, under another name: see ReportedException.
package GalvaLix;

public class RenderException extends ReportedException {

    public RenderException(ErrorReport report) {
        super(report);
    }
}
