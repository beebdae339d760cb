// Stand-in for the flying boss's aura layer (drawn by no layer here).
package GalvaLix;

public class ArmorSlotLayer implements ModelLayer {
    public ArmorSlotLayer(ArmorSlotView renderer) {
    }
}
