// Stand-in for the game's table of block constants under the name the tree generator uses.
package client.core.base.GalvaLix;

import GalvaLix.*;

public class BlockTypes {
    public static final Block typedValue = new Block(Material4.ROCK);
    public static final Block secondaryValue = new Block(Material4.ROCK);
    public static final Block quinaryValue = new Block(Material4.ROCK);
    public static final Block halloweenHead = new Block(Material4.ROCK), rareHalloweenHead = new Block(Material4.ROCK);
    public static final Block senaryValue = new Block(Material4.ROCK);
    public static final Block septenaryValue = new Block(Material4.ROCK);
    public static final Block octonaryValue = new Block(Material4.ROCK);
}
