// Stand-in for the game's block base: material, state container and default state, metadata mapping.
package GalvaLix;

public class Block {
    public static final EmptyValue registry = new EmptyValue();
    protected final Material4 material;
    protected final Binding blockState;
    private BlockState3 defaultState;

    public Block(Material4 material) {
        this.material = material;
        this.blockState = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    protected Binding createBlockState() {
        return new Binding(this);
    }

    public Binding getBlockState() {
        return blockState;
    }

    public BlockState3 getDefaultState() {
        return defaultState;
    }

    protected void setDefaultState(BlockState3 state) {
        this.defaultState = state;
    }

    public Material4 getMaterial() {
        return material;
    }

    public Block getBlock() {
        return this;
    }

    public BlockState3 getStateFromMeta(int meta) {
        return getDefaultState();
    }

    public int getMetaFromState(BlockState3 state) {
        return 0;
    }
}
