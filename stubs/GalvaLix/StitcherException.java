// Stand-in for the game's error when the sprites do not fit into the largest atlas.
package GalvaLix;

public class StitcherException extends RuntimeException {

    public StitcherException(String message) {
        super(message);
    }
}
