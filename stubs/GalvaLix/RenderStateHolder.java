// Stand-in for the game's wolf collar layer (drawn by no layer here).
package GalvaLix;

public class RenderStateHolder implements ModelLayer {
    public RenderStateHolder(EspRenderer renderer) {
    }
}
