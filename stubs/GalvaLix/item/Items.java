// Stand-in for the game's item constants under the name the dropped item reads them by (GalvaLix.Items is the
// stone-brick variants): the items whose pickup earns an achievement.
package GalvaLix.item;

import GalvaLix.Item;

public class Items {
    public static final Item LEATHER = new Item(), DIAMOND = new Item(), BLAZE_ROD = new Item(), NETHER_STAR = new Item();
}
