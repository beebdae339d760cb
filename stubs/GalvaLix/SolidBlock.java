// Stand-in for one kind of the game's blocks, which the client only tells apart from others.
package GalvaLix;

public class SolidBlock extends Block {

    public SolidBlock(Material4 material) {
        super(material);
    }
}
