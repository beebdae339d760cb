// Stand-in for the game's player controller: whether the player is breaking a block, and how far it has got.
package GalvaLix;

public class PlayerController {

    public float NONE;
    private boolean hittingBlock;

    public boolean isCancelled() {
        return hittingBlock;
    }
}
