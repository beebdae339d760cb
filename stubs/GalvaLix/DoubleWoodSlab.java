// Stand-in for the game's double slab of the second slab family: the slab whose state says whether it is seamless.
package GalvaLix;

public class DoubleWoodSlab extends ToggleSetting2 {
    @Override
    public boolean isLegacy() {
        return true;
    }
}
