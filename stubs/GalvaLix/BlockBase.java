// Stand-in for the game's block under the name a variant block extends: a plain rock-like block.
package GalvaLix;

public class BlockBase extends Block {
    public BlockBase() {
        super(Material4.ROCK);
    }
}
