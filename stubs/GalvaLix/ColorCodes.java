// Stand-in for the game's vertex format registry under another name: see app.core.main.GalvaLix.ColorCodes.
package GalvaLix;

public class ColorCodes extends app.core.main.GalvaLix.ColorCodes {
    public static final TokenBuffer VERTEX_FORMAT = skyList;
    public static final TokenBuffer QUADS = activeList;
}
