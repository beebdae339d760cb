// Stand-in for the game's block-state container under the name some blocks build it by: the first commit's Binding.
package GalvaLix;

public class BlockStateContainer extends Binding {
    public BlockStateContainer(Block block, Property2... properties) {
        super(block, properties);
    }
}
