// Stand-in for the game's plain chat component as the text wrapper hands out its lines.
package GalvaLix;

public class TextLine {
    private final String line;

    public TextLine(String line) {
        this.line = line;
    }

    public String getLine() {
        return line;
    }
}
