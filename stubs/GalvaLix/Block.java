// Stand-in for the game's block under the name most of the code uses; every block is one (its members are in BlockState).
package GalvaLix;

public class Block extends BlockState {
    public int lightOpacity;

    public static Block getBlock(String name) {
        return (Block) registry.find(new ResourceLocation(name));
    }

    // The block a block item places: no item holds its block here.
    public static Block getBlockFromItem(Item item) {
        return ConstantHolder.AIR;
    }

    public static Block getBlock(int id) {
        return getById(id);
    }

    // The block's state for a metadata value, and the colour it renders in.
    public BlockState3 pitch(int meta) {
        return getStateFromMeta(meta);
    }

    public int verbose(BlockState3 state) {
        return 16777215;
    }
    public Block(Material4 material) {
        super(material);
    }

    public Block(Material4 material, ConfigFlags color) {
        super(material, color);
    }

    public static Block getById(int id) {
        return (Block) registry.findAt(id);
    }

    public static int getIdFromBlock(Block block) {
        return getId(block);
    }

    public static Block getByName(String name) {
        return (Block) registry.find(new ResourceLocation(name));
    }

    public static final EmptyValue REGISTRY = registry;

    // The state as drawn, with what its neighbours decide; the block's own state unless a block says otherwise.
    public BlockState3 getPlacement(BlockState3 state, World world, BlockPos pos) {
        return state;
    }

    // A block's state by metadata, under the names the village pieces ask for it.
    public BlockState3 stateFor(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState3 getStateForIndex(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState3 pick(int meta) {
        return getStateFromMeta(meta);
    }

    // Blocks saved by id.
    public static final Codec codec = new Codec();

    public static class Codec {
        public NbtCompound encode(Block block) {
            NbtCompound tag = new NbtCompound();
            tag.putInt("id", getIdFromBlock(block));
            return tag;
        }
    }

    public static Block fromTag(NbtCompound tag) {
        return getById(tag.getInt("id"));
    }
}
