// Stand-in for the game's door-block constants under the names the door block compares itself with.
package GalvaLix;

public class PaneBlocks {
    private static final Blocks WOOD = new Blocks(HitboxOwner.MODEL);
    public static final PaneBlock WHITE = new PaneBlock(WOOD), ORANGE = new PaneBlock(WOOD), MAGENTA = new PaneBlock(WOOD),
            LIGHT_BLUE = new PaneBlock(WOOD), YELLOW = new PaneBlock(WOOD), LIME = new PaneBlock(WOOD);
}
