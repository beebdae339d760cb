// Stand-in for the game's double slab of the stone kinds: the slab whose state says whether it is seamless.
package GalvaLix;

public class DoubleStoneSlab extends AbstractFlaggedState {
    @Override
    public boolean usesBooleanProperty() {
        return true;
    }
}
