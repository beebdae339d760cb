// Stand-in for one kind of the game's blocks, which the client only tells apart from others.
package GalvaLix;

public class OpaqueBlock extends Block {

    public OpaqueBlock(Material4 material) {
        super(material);
    }
}
