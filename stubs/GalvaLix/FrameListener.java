// Stand-in for the skeleton renderer's armour layer: a biped armour layer.
package GalvaLix;

class FrameListener extends ModuleBase3 {
    FrameListener(OverlayRenderer3 owner, AbstractEntityRenderer renderer) {
        super(renderer);
    }
}
