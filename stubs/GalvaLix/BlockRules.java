// Stand-in for the game's repeater block base (the host, not rebuilt): which blocks are repeaters.
package GalvaLix;

public class BlockRules extends Block {
    public BlockRules(Material4 material) {
        super(material);
    }

    public static boolean isPassable(Block block) {
        return block instanceof BlockRules;
    }
}
