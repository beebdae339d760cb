// Stand-in for the skeleton renderer's armour layer: the game's biped armour layer with its default models.
package GalvaLix;

class FrameListener extends ModuleBase3 {
    FrameListener(OverlayRenderer3 owner, AbstractEntityRenderer renderer) {
        super(renderer);
    }
}
