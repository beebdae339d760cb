// Stand-in for the game's item constants under the name the bed block reads them by (GalvaLix.Blocks is a block material): the bed item.
package GalvaLix.item;

import GalvaLix.Item;

public class Blocks {
    public static final Item AIR = new Item();
}
