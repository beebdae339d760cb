// Stand-in for the skeleton renderer's armour layer (the game's biped armour layer, AbstractModelRenderer, is not in
// the build yet: it waits on the graphics mod's custom items), so no armour is drawn.
package GalvaLix;

class FrameListener implements ModelLayer {
    FrameListener(OverlayRenderer3 owner, AbstractEntityRenderer renderer) {
    }
}
