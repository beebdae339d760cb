// Stand-in for the game's vertex format registry under another name: see app.core.main.GalvaLix.ColorCodes.
package GalvaLix;

public class RenderStateRegistry extends app.core.main.GalvaLix.ColorCodes {
}
