// Stand-in for the game's block base under the name much of the code uses for it.
package GalvaLix;

public class BlockState extends Block {
    public BlockState(Material4 material) {
        super(material);
    }
}
