// Stand-in for the game's fence block: pressure plates may stand on it.
package GalvaLix;

public class PaneBlock2 extends Block {
    public PaneBlock2(Material4 material) {
        super(material);
    }
}
