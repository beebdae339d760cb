// Stand-in for the game's slime outer-gel layer (drawn by no layer here).
package GalvaLix;

public class SlimeOverlayLayer implements ModelLayer {
    public SlimeOverlayLayer(ScaledModelRenderLayer renderer) {
    }
}
