// Stand-in for the game's horizontal facing plane under the name the liquid block iterates it by: see BlockRegistry.
package GalvaLix;

public class FacingPlane {
    public static final BlockRegistry HORIZONTAL = BlockRegistry.HORIZONTAL;
}
