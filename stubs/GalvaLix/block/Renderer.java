// Stand-in for the game's beacon block under the name its colour-refresh task names it (GalvaLix.Renderer is the client's).
package GalvaLix.block;

import GalvaLix.Block;
import GalvaLix.Material4;

public class Renderer extends Block {
    public Renderer() {
        super(Material4.ROCK);
    }
}
