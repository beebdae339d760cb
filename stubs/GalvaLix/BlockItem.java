// Stand-in for the game's item of a block (the host, not rebuilt): the item that places its block.
package GalvaLix;

public class BlockItem extends Item {
    protected final Block block;

    public BlockItem(BlockState block) {
        this.block = (Block) block;
    }

    public Block getBlock() {
        return this.block;
    }
}
