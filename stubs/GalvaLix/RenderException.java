// Stand-in for the game's exception that carries a crash report, under the name generation code throws.
package GalvaLix;

public class RenderException extends ReportedException {
    public RenderException(ErrorReport report) {
        super(report);
    }
}
