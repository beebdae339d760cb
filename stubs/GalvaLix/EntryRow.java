// Stand-in for the game's superflat layer: how many blocks of which block (and metadata) it is, and the height it starts at.
package GalvaLix;

public class EntryRow {
    private final int version;
    private final int count;
    private final Block block;
    private final int meta;
    private int minY;

    public EntryRow(int count, Block block) {
        this(3, count, block, 0);
    }

    public EntryRow(int version, int count, Block block, int meta) {
        this.version = version;
        this.count = count;
        this.block = block;
        this.meta = meta;
    }

    public int getCount() {
        return count;
    }

    public Block getBlock() {
        return block;
    }

    public int getMinY() {
        return minY;
    }

    public void setExtra(int minY) {
        this.minY = minY;
    }

    @Override
    public String toString() {
        String name = version >= 3 ? String.valueOf(BlockState.registry.getKey(block)) : String.valueOf(Block.getIdFromBlock(block));
        String text = count > 1 ? count + (version >= 3 ? "*" : "x") + name : name;
        return meta > 0 ? text + ":" + meta : text;
    }

    public BlockState3 getItem() {
        return block.getStateFromMeta(meta);
    }
}
