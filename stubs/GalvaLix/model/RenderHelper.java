// Stand-in for the game's renderer of a chest block held as an item: no chest is drawn here.
package GalvaLix.model;

import GalvaLix.Block;

public class RenderHelper {
    public void update(Block block, float brightness) {
    }
}
